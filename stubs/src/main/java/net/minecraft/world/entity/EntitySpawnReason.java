// Stand-in for Minecraft's EntitySpawnReason (host).
package net.minecraft.world.entity;

public enum EntitySpawnReason {
    SPAWN_ITEM_USE, BUCKET
}
