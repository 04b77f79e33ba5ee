/*
 * Tests that a snail trail disappears on a random tick and that a placed lantern lights its block
 * to 15.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.*;

import com.example.block.SnailTrailBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LightLayer;
import org.junit.jupiter.api.Test;

/** Jobs 7 and 9: the snail trail fades, the lantern lights. */
class BlocksTest {
    private final TestWorld world = new TestWorld();
    private final BlockPos pos = new BlockPos(0, 64, 0);

    @Test
    void trailFadesOnARandomTick() {
        // Flag 3 updates neighbours and sends the change to clients, as a normal placement would.
        this.world.level.setBlock(this.pos, ModBlocks.SNAIL_TRAIL.defaultBlockState().setValue(SnailTrailBlock.ROTATION, 3), 3);
        assertEquals(3, this.world.level.getBlockState(this.pos).getValue(SnailTrailBlock.ROTATION));
        // This confirms the block is set up for random ticks before the tick is forced below.
        assertTrue(this.world.level.getBlockState(this.pos).isRandomlyTicking());
        // The random tick is called directly rather than waiting for the world to pick this block.
        this.world.level.getBlockState(this.pos).randomTick(this.world.level, this.pos, this.world.level.getRandom());
        assertTrue(this.world.level.getBlockState(this.pos).isAir());
    }

    @Test
    void placedLanternGivesLight15() {
        // Starting dark proves that the 15 comes from the lantern.
        assertEquals(0, this.world.level.getBrightness(LightLayer.BLOCK, this.pos));
        this.world.level.setBlock(this.pos, ModBlocks.FIREFLY_LANTERN.defaultBlockState(), 3);
        assertEquals(15, this.world.level.getBrightness(LightLayer.BLOCK, this.pos));
    }
}
