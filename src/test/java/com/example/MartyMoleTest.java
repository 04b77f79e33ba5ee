/*
 * Tests the mole over a stone floor of radius 12. The first test places a treasure-map structure
 * 100 blocks east and brings the player close to trigger one greeting. It then checks that the
 * mole navigates to the surface above that structure and chimes again on arrival without placing a
 * chest. A helper walks the mole to its own dig site with chosen blocks in the site cell and the
 * cell above, so the other tests can check where the chest goes. Chime counts are cumulative over
 * the whole world, so every count includes the earlier ones.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.*;

import com.example.entity.MartyMoleEntity;

import java.util.Collections;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.StructureTags;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import org.junit.jupiter.api.Test;

/** Job 12: the mole greets, leads to treasure, and digs one chest at a dig site. */
class MartyMoleTest {
    /**
     * floor(12) covers x and z from -12 to 12 at y 63; the structure at x 100 is off this floor,
     * which is why the first test places its own stone there.
     */
    private final TestWorld world = new TestWorld().floor(12);
    private final MartyMoleEntity mole = this.world.spawn(ModEntities.MARTY_MOLE, 0, 0);

    /**
     * Counts every chime played so far in this world, not only the ones since the last check.
     */
    private int chimes() {
        return Collections.frequency(this.world.level.playedSounds, SoundEvents.AMETHYST_BLOCK_CHIME);
    }

    @Test
    void greetsOnceThenLeadsToAStructureWithoutDigging() {
        // This stone gives the structure's column a surface at y 63, and the test expects the
        // mole's target one block above it, at (100, 64, 0).
        this.world.level.setBlock(new BlockPos(100, 63, 0), Blocks.STONE.defaultBlockState(), 3);
        this.world.level.placeStructure(new BlockPos(100, 40, 0), new Structure(Set.of(StructureTags.ON_TREASURE_MAPS)));
        // The player still stands at (1000, 64, 1000), so five ticks must bring no greeting.
        this.world.tick(5);
        assertEquals(0, chimes());

        // Three blocks from the mole; after 100 ticks there is exactly one chime and one orb
        // sound, so the greeting is not repeated every tick the player stays near.
        this.world.player.setPos(3.5, 64, 0.5);
        this.world.tick(100);
        assertEquals(1, chimes());
        assertEquals(1, Collections.frequency(this.world.level.playedSounds, SoundEvents.EXPERIENCE_ORB_PICKUP));
        assertEquals(new BlockPos(100, 64, 0), this.mole.getNavigation().getTargetPos());

        // Teleporting both next to the target skips the long walk; 40 ticks later navigation must
        // be done, a second chime played, and no chest placed in the mole's cell.
        this.mole.setPos(98.5, 64, 0.5);
        this.world.player.setPos(98.5, 64, 3.5);
        this.world.tick(40);
        assertTrue(this.mole.getNavigation().isDone());
        assertEquals(2, chimes());
        assertFalse(this.world.level.getBlockState(this.mole.blockPosition()).is(Blocks.CHEST));
    }

    /** Leads the mole to its dig site with these blocks in its cell and the one above. */
    private BlockPos arriveAtDigSite(Block atSite, Block above) {
        // Two blocks away is near enough that one tick gives the mole its target, which must be at
        // least 8 blocks from the origin by x plus z, at y 64: for example (5, 64, 3) gives 5 + 3
        // = 8 and passes.
        this.world.player.setPos(2.5, 64, 0.5);
        this.world.tick(1);
        BlockPos site = this.mole.getNavigation().getTargetPos();
        assertTrue(Math.abs(site.getX()) + Math.abs(site.getZ()) >= 8);
        assertEquals(64, site.getY());
        // The blocks are set after the site is chosen and before the mole arrives, so the dig sees
        // them.
        this.world.level.setBlock(site, atSite.defaultBlockState(), 3);
        this.world.level.setBlock(site.above(), above.defaultBlockState(), 3);
        this.mole.setPos(site.getX() + 0.5, 64, site.getZ() + 0.5);
        // The player stays two blocks off the site so the mole still has company when it gets
        // there.
        this.world.player.setPos(site.getX() + 2.5, 64, site.getZ() + 0.5);
        this.world.tick(1);
        return site;
    }

    @Test
    void digsOneBuriedTreasureChestAtTheDigSite() {
        // With both cells empty, the chest must be placed in the site cell itself with the buried
        // treasure loot table, gravel and chest sounds, and cloud particles.
        BlockPos site = arriveAtDigSite(Blocks.AIR, Blocks.AIR);
        ChestBlockEntity chest = (ChestBlockEntity) this.world.level.getBlockEntity(site);
        assertEquals(BuiltInLootTables.BURIED_TREASURE, chest.getLootTable());
        assertTrue(this.world.level.playedSounds.containsAll(Set.of(SoundEvents.GRAVEL_BREAK, SoundEvents.CHEST_OPEN)));
        assertTrue(this.world.level.sentParticles.contains(ParticleTypes.CLOUD));

        // Once the chest is removed, 20 more ticks must leave the site empty: there is only one
        // chest per dig.
        this.world.level.removeBlock(site, false);
        this.world.tick(20);
        assertTrue(this.world.level.getBlockState(site).isAir());
    }

    @Test
    void anOccupiedSiteMovesTheChestUpAndATakenCellAboveMeansNone() {
        // Glass in the site cell pushes the chest one block up.
        BlockPos site = arriveAtDigSite(Blocks.GLASS, Blocks.AIR);
        assertTrue(this.world.level.getBlockState(site.above()).is(Blocks.CHEST));

        // A second instance brings its own world and mole, since this mole has already dug.
        MartyMoleTest other = new MartyMoleTest();
        // With both cells taken, the glass above stays and no chest-open sound is ever played.
        site = other.arriveAtDigSite(Blocks.GLASS, Blocks.GLASS);
        assertTrue(other.world.level.getBlockState(site.above()).is(Blocks.GLASS));
        assertFalse(other.world.level.playedSounds.contains(SoundEvents.CHEST_OPEN));
    }
}
