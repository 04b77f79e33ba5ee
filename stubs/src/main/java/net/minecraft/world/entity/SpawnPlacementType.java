// Stand-in for Minecraft's SpawnPlacementType (host).
package net.minecraft.world.entity;

/**
 * Has no methods, unlike the game's, which tests whether a spawn position is fine.
 */
public interface SpawnPlacementType {
}
