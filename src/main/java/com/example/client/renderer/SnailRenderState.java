package com.example.client.renderer;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.core.Direction;

/**
 * Custom render state for Snail to track Gary and wall climbing.
 */
public class SnailRenderState extends LivingEntityRenderState {
    public boolean isGary = false;
    public boolean isClimbing = false;
    /**
     * Read only while isClimbing is true. NORTH is also the search result when no wall is solid.
     */
    public Direction climbDirection = Direction.NORTH;
}
