/*
 * A trail block that carries a purely visual quarter-turn state and erases itself on a random
 * tick. The state definition declares ROTATION and the constructor sets its default. randomTick,
 * which runs only because the block is given random ticks, replaces it with air no matter what
 * rotation it has.
 */
package com.example.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * The slime a snail leaves behind. Its rotation only varies how the trail looks, and it fades away
 * on its own.
 */
public class SnailTrailBlock extends Block {

    /**
     * Quarter turns, set at random by the snail that lays the trail.
     */
    public static final IntegerProperty ROTATION = IntegerProperty.create("rotation", 0, 3);

    public SnailTrailBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // ROTATION is usable here only because the parent constructor has already called
        // createBlockStateDefinition; setValue on a property the definition lacks would throw.
        this.registerDefaultState(this.stateDefinition.any().setValue(ROTATION, 0));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Without this line every ROTATION lookup, including the snail's random choice, would
        // fail.
        builder.add(ROTATION);
    }

    /**
     * ModBlocks gives the trail randomTicks(), so this runs now and then at random; removing the
     * block here is what makes trails fade.
     */
    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // The false argument marks the removal as not caused by a moving block, so the trail
        // simply vanishes with no drop of its own.
        level.removeBlock(pos, false);
    }
}
