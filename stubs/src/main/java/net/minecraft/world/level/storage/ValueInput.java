// Stand-in for Minecraft's ValueInput (host).
package net.minecraft.world.level.storage;

public interface ValueInput {
    boolean getBooleanOr(String key, boolean defaultValue);
}
