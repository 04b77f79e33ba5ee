// Stand-in for Minecraft's MapColor (host).
package net.minecraft.world.level.material;

public record MapColor(int col) {
    public static final MapColor GRASS = new MapColor(8368696);
}
