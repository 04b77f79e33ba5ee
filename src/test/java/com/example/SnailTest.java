/*
 * Tests the snail's trail, wall climbing, piston conversion and bucket pickup in a world with no
 * floor. A helper sets the block under the spawn cell and forces the onGround flag, so each test
 * chooses the ground the snail reacts to. The tests then tick the server and read the cells around
 * the snail's feet at (0, 64, 0).
 */
package com.example;

import static org.junit.jupiter.api.Assertions.*;

import com.example.block.SnailTrailBlock;
import com.example.entity.SnailEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.piston.PistonBaseBlock;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.Test;

/** Job 6: the snail's trail, climbing, pistons and bucket. */
class SnailTest {
    private final TestWorld world = new TestWorld();
    /**
     * TestWorld.spawn places mobs at y 64, so a snail spawned at x 0 and z 0 stands in this cell.
     */
    private final BlockPos feet = new BlockPos(0, 64, 0);

    /**
     * The onGround flag is forced rather than left to physics, because the block under the feet
     * may be air or glass.
     */
    private SnailEntity snailOn(Block ground, boolean onGround) {
        this.world.level.setBlock(this.feet.below(), ground.defaultBlockState(), 3);
        SnailEntity snail = this.world.spawn(ModEntities.SNAIL, 0, 0);
        snail.setOnGround(onGround);
        return snail;
    }

    @Test
    void laysATrailOnSolidGroundThenWaits() {
        // One tick on stone must leave a trail block in the feet cell with a rotation from 0 to 3.
        snailOn(Blocks.STONE, true);
        this.world.tick(1);
        BlockState trail = this.world.level.getBlockState(this.feet);
        assertTrue(trail.is(ModBlocks.SNAIL_TRAIL));
        assertTrue(trail.getValue(SnailTrailBlock.ROTATION) <= 3);
        // After the trail is removed, 25 ticks bring no new trail but 45 ticks do, so the wait
        // between trails is more than 26 ticks and at most 45.
        this.world.level.removeBlock(this.feet, false);
        this.world.tick(25);
        assertTrue(this.world.level.getBlockState(this.feet).isAir());
        this.world.tick(20);
        assertTrue(this.world.level.getBlockState(this.feet).is(ModBlocks.SNAIL_TRAIL));
    }

    @Test
    void laysNoTrailInTheAirOrAboveANonSolidBlock() {
        snailOn(Blocks.STONE, false);
        this.world.tick(1);
        assertTrue(this.world.level.getBlockState(this.feet).isAir());
        // This second call swaps the ground under the same cell to glass, so both snails stand
        // above glass on the next tick.
        snailOn(Blocks.GLASS, true);
        this.world.tick(1);
        assertTrue(this.world.level.getBlockState(this.feet).isAir());
    }

    @Test
    void climbsAWallThenCrawlsOntoItsTop() {
        SnailEntity snail = snailOn(Blocks.AIR, false);
        BlockPos wall = this.feet.relative(Direction.EAST);
        this.world.level.setBlock(wall, Blocks.STONE.defaultBlockState(), 3);
        // The fall distance is set so the test can see that climbing resets it.
        snail.fallDistance = 3;
        this.world.tick(1);
        assertTrue(snail.onClimbable());
        // Climbing a wall must lift the snail at exactly 0.08 per tick and clear its fall
        // distance.
        assertEquals(0.08, snail.getDeltaMovement().y, 1e-9);
        assertEquals(0, snail.fallDistance);

        // With the snail near the top edge of the wall, one tick must move it onto the wall
        // block's center at y 65.05, on the ground. The test expects the trail cell above the wall
        // to be empty afterwards.
        this.world.level.setBlock(wall.above(), ModBlocks.SNAIL_TRAIL.defaultBlockState(), 3);
        snail.setPos(0.5, 64.4, 0.5);
        this.world.tick(1);
        assertEquals(1.5, snail.getX());
        assertEquals(65.05, snail.getY(), 1e-9);
        assertTrue(snail.onGround());
        assertTrue(this.world.level.getBlockState(wall.above()).isAir());
    }

    @Test
    void turnsOnlyARetractedPistonUnderItSticky() {
        // Both pistons face east: the retracted one sits under the snail at x 0 and the extended
        // one under the snail at x 5.
        BlockState piston = Blocks.PISTON.defaultBlockState().setValue(PistonBaseBlock.FACING, Direction.EAST);
        this.world.level.setBlock(this.feet.below(), piston, 3);
        this.world.level.setBlock(new BlockPos(5, 63, 0), piston.setValue(PistonBaseBlock.EXTENDED, true), 3);
        this.world.spawn(ModEntities.SNAIL, 0, 0);
        this.world.spawn(ModEntities.SNAIL, 5, 0);
        this.world.tick(1);
        // The whole state is compared, so the new sticky piston must keep the facing and have
        // every other property at its default.
        assertEquals(Blocks.STICKY_PISTON.defaultBlockState().setValue(PistonBaseBlock.FACING, Direction.EAST),
                this.world.level.getBlockState(this.feet.below()));
        assertTrue(this.world.level.getBlockState(new BlockPos(5, 63, 0)).is(Blocks.PISTON));
    }

    @Test
    void bucketScoopsANamedSnailIntoTheHandOrInCreativeTheInventory() {
        // A named snail in a bucket must carry its name both as the item's custom name and as
        // SnailName in its custom data.
        SnailEntity snail = snailOn(Blocks.STONE, true);
        snail.setCustomName(Component.literal("Gary"));
        this.world.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.BUCKET));
        assertEquals(InteractionResult.SUCCESS, this.world.player.interactOn(snail, InteractionHand.MAIN_HAND));
        assertTrue(snail.isRemoved());
        ItemStack bucket = this.world.player.getMainHandItem();
        assertTrue(bucket.is(ModItems.SNAIL_BUCKET));
        assertEquals("Gary", bucket.get(DataComponents.CUSTOM_NAME).getString());
        assertEquals("Gary", bucket.get(DataComponents.CUSTOM_DATA).copyTag().getString("SnailName").orElseThrow());

        // In creative mode the held bucket stays empty, and the snail bucket must land in
        // inventory slot 1, next to the selected slot that holds the kept bucket.
        this.world.player.getAbilities().instabuild = true;
        this.world.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.BUCKET));
        this.world.player.interactOn(this.world.spawn(ModEntities.SNAIL, 0, 0), InteractionHand.MAIN_HAND);
        assertTrue(this.world.player.getMainHandItem().is(Items.BUCKET));
        assertTrue(this.world.player.getInventory().getItem(1).is(ModItems.SNAIL_BUCKET));
    }
}
