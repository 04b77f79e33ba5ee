/*
 * Tests three mobs through the same player interaction path: an item is put in the main hand and
 * used on the mob. The capybara eats one melon slice, refuses a second, and keeps its fed state
 * through a save and load. The firefly floats without gravity, is taken by a glass bottle, and
 * comes back when the bottle is used. The fox naps only when no player is near, stops moving while
 * asleep, sends one ZZZ particle, and wakes when a player comes close.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.*;

import com.example.entity.CapybaraEntity;
import com.example.entity.FennecFoxEntity;
import com.example.entity.FireflyEntity;

import java.util.stream.StreamSupport;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.TagValueInput;
import net.minecraft.world.level.storage.TagValueOutput;
import org.junit.jupiter.api.Test;

/** Jobs 8, 10 and 13: feeding the capybara, bottling the firefly, the fox's naps. */
class MobsTest {
    /**
     * No floor is laid here; mobs are spawned at y 64 regardless.
     */
    private final TestWorld world = new TestWorld();
    private final InteractionHand hand = InteractionHand.MAIN_HAND;

    /**
     * Replaces whatever the hand held, so each call tests exactly the given stack.
     */
    private InteractionResult use(net.minecraft.world.entity.Entity mob, ItemStack stack) {
        this.world.player.setItemInHand(this.hand, stack);
        return this.world.player.interactOn(mob, this.hand);
    }

    @Test
    void capybaraIsFedByAMelonSliceOnceAndStaysFedThroughSaveAndLoad() {
        CapybaraEntity capybara = this.world.spawn(ModEntities.CAPYBARA, 0, 0);
        // Wheat must be refused with PASS and leave the capybara unfed.
        assertEquals(InteractionResult.PASS, use(capybara, new ItemStack(Items.WHEAT)));
        assertFalse(capybara.isFed());
        // A stack of two is used so the test can see that exactly one slice is eaten, leaving one.
        assertEquals(InteractionResult.SUCCESS, use(capybara, new ItemStack(Items.MELON_SLICE, 2)));
        assertTrue(capybara.isFed());
        assertEquals(1, this.world.player.getMainHandItem().getCount());
        assertTrue(this.world.level.playedSounds.contains(SoundEvents.GENERIC_EAT));
        // The remaining slice is offered again and must give PASS: a fed capybara eats no more.
        assertEquals(InteractionResult.PASS, this.world.player.interactOn(capybara, this.hand));

        // Round trip through the entity's own save and a freshly created capybara; the fed flag
        // must survive it.
        TagValueOutput saved = new TagValueOutput();
        capybara.saveWithoutId(saved);
        CapybaraEntity loaded = ModEntities.CAPYBARA.create(this.world.level, EntitySpawnReason.SPAWN_ITEM_USE);
        loaded.load(new TagValueInput(saved.buildResult()));
        assertTrue(loaded.isFed());
    }

    @Test
    void fireflyDriftsWithoutGravityIsBottledAndReleased() {
        FireflyEntity firefly = this.world.spawn(ModEntities.FIREFLY, 0, 0);
        // After one tick the firefly must have no gravity and drift at a speed of exactly 0.05.
        this.world.tick(1);
        assertTrue(firefly.isNoGravity());
        assertEquals(0.05, firefly.getDeltaMovement().length(), 1e-6);

        // Bottling removes the firefly and turns the held bottle into a firefly bottle.
        assertEquals(InteractionResult.SUCCESS, use(firefly, new ItemStack(Items.GLASS_BOTTLE)));
        assertTrue(firefly.isRemoved());
        assertTrue(this.world.player.getMainHandItem().is(ModItems.FIREFLY_BOTTLE));

        this.world.tick(1);
        // Using the bottle gives the glass bottle back, plays the empty sound, and must leave
        // exactly one firefly in the level, the released one.
        assertEquals(InteractionResult.SUCCESS, this.world.player.gameMode.useItem(this.world.player, this.world.level,
                this.world.player.getMainHandItem(), this.hand));
        assertTrue(this.world.player.getMainHandItem().is(Items.GLASS_BOTTLE));
        assertTrue(this.world.level.playedSounds.contains(SoundEvents.BOTTLE_EMPTY));
        assertEquals(1, StreamSupport.stream(this.world.level.getAllEntities().spliterator(), false)
                .filter(e -> e instanceof FireflyEntity).count());
    }

    @Test
    void foxNapsAloneSendsZzzAndANearPlayerWakesIt() {
        FennecFoxEntity fox = this.world.spawn(ModEntities.FENNEC_FOX, 0, 0);
        // A player within 8 blocks keeps it awake; at 1 in 200 a tick it would nap within 4000 ticks.
        this.world.player.setPos(6.5, 64, 0.5);
        // 4000 ticks at 1 in 200 per tick gives a nap chance of about 1 minus e to the -20, so a
        // nap here would point to the range check.
        this.world.tick(4000);
        assertFalse(fox.isFoxSleeping());

        // Twenty blocks is outside the 8-block range; tickUntil stops after 4000 ticks without
        // failing, so the next assert catches a fox that never naps.
        this.world.player.setPos(20.5, 64, 0.5);
        this.world.tickUntil(fox::isFoxSleeping);
        assertTrue(fox.isFoxSleeping());
        // A sleeping fox is ordered to walk; 40 ticks later navigation must be done, and only one
        // ZZZ particle must have been sent, not one per tick.
        fox.getNavigation().moveTo(5, 64, 5, 1.0);
        this.world.tick(40);
        assertTrue(fox.getNavigation().isDone());
        assertEquals(1, this.world.level.sentParticles.stream().filter(p -> p == ModParticles.ZZZ).count());

        // A player three blocks away must wake it within a single tick.
        this.world.player.setPos(3.5, 64, 0.5);
        this.world.tick(1);
        assertFalse(fox.isFoxSleeping());
    }
}
