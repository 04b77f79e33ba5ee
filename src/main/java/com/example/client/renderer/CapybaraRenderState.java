package com.example.client.renderer;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

/**
 * Custom render state for Capybara to carry the isFed flag for texture selection.
 */
public class CapybaraRenderState extends LivingEntityRenderState {
    /**
     * Copied from the entity on every extract; false selects the normal texture.
     */
    public boolean isFed = false;
}
