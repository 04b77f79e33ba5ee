// Stand-in for Minecraft's LightLayer (host).
package net.minecraft.world.level;

public enum LightLayer {
    SKY, BLOCK
}
