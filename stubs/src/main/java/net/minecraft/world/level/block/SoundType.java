// Stand-in for Minecraft's SoundType (host).
package net.minecraft.world.level.block;

/**
 * Holds only a name, not Minecraft's volume, pitch and sounds.
 */
public record SoundType(String name) {
    public static final SoundType STONE = new SoundType("stone");
    public static final SoundType SLIME_BLOCK = new SoundType("slime_block");
    public static final SoundType LANTERN = new SoundType("lantern");
}
