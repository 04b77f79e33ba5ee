// Stand-in for Minecraft's BlockHitResult (host).
package net.minecraft.world.phys;

/**
 * Carries no hit data, unlike Minecraft's BlockHitResult, which holds the hit location, block
 * position and face.
 */
public class BlockHitResult {
}
