// Stand-in for Minecraft's BlockEntity (host).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Keeps neither the position nor the state, unlike Minecraft.
 */
public abstract class BlockEntity {
    protected BlockEntity(BlockPos pos, BlockState state) {
    }
}
