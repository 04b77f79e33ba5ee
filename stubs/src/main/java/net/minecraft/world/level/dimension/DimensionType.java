// Stand-in for Minecraft's DimensionType (host), holding only what this mod uses.
package net.minecraft.world.level.dimension;

public record DimensionType(boolean hasCeiling) {
}
