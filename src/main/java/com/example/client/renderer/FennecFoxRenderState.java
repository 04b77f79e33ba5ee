package com.example.client.renderer;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

/**
 * Custom render state for Fennec Fox to carry sleeping state for model selection.
 */
public class FennecFoxRenderState extends LivingEntityRenderState {
    public boolean sleeping = false;
    /**
     * Tick count plus partial tick, for smooth animation between ticks.
     */
    public float ageInTicks = 0f;
}
