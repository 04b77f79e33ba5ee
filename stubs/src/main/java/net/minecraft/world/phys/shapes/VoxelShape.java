// Stand-in for Minecraft's VoxelShape (host): only whether the shape is empty.
package net.minecraft.world.phys.shapes;

public record VoxelShape(boolean isEmpty) {
}
