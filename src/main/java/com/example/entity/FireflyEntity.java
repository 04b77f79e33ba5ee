/*
 * A flying mob that drifts toward random nearby points and can be caught with a glass bottle.
 * After the parent tick, the server picks or keeps a drift target and sets the velocity toward it,
 * 0.05 blocks a tick or one block a second. mobInteract turns a glass bottle into a
 * ModItems.FIREFLY_BOTTLE and discards the firefly; FireflyBottleItem spawns a new one when the
 * bottle is used.
 */
package com.example.entity;

import com.example.ModItems;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * A glowing firefly that drifts through the air. FireflyRenderer draws it at full brightness, and
 * a glass bottle catches it.
 */
public class FireflyEntity extends PathfinderMob {

    /** Where the firefly is drifting to; null until the first server tick picks one. */
    private Vec3 driftTarget = null;

    public FireflyEntity(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
        // Fireflies fly, so gravity never pulls them down.
        this.setNoGravity(true);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 2.0)
                .add(Attributes.MOVEMENT_SPEED, 0.25)
                .add(Attributes.FOLLOW_RANGE, 8.0);
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.goalSelector.addGoal(2, new LookAtPlayerGoal(this, Player.class, 6.0f));
        this.goalSelector.addGoal(3, new RandomLookAroundGoal(this));
    }

    @Override
    public void tick() {
        super.tick();
        // Drift is computed only on the server; the client skips it entirely.
        if (this.level().isClientSide()) return;

        // A new point up to 3 blocks away on each axis is chosen about every 3 seconds, or once the
        // firefly is within half a block of the old one.
        if (driftTarget == null || this.random.nextInt(60) == 0
                || driftTarget.subtract(this.position()).length() < 0.5) {
            // nextDouble is in [0, 1), so x and z offsets fall in [-3, 3) and y in [-2, 2).
            // Example: draws of 0.75, 0.5 and 0.0 give an offset of 1.5, 0 and -3.
            driftTarget = this.position().add(new Vec3(
                    this.random.nextDouble() * 6.0 - 3.0,
                    this.random.nextDouble() * 4.0 - 2.0,
                    this.random.nextDouble() * 6.0 - 3.0));
        }
        // A slow, steady drift toward the point.
        this.setDeltaMovement(driftTarget.subtract(this.position()).normalize().scale(0.05));
    }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack held = player.getItemInHand(hand);
        // The isAlive check keeps a dying firefly from being bottled a second time.
        if (held.is(Items.GLASS_BOTTLE) && isAlive()) {
            // The client only reports success; the bottle swap and removal happen on the server.
            if (this.level().isClientSide()) return InteractionResult.SUCCESS;

            // The filled bottle is created before the held stack changes, so it exists whichever
            // branch below takes it.
            ItemStack bottle = new ItemStack(ModItems.FIREFLY_BOTTLE);
            this.level().playSound(null, this.getX(), this.getY(), this.getZ(),
                    SoundEvents.BOTTLE_FILL, SoundSource.NEUTRAL, 1.0f, 1.0f);

            // In creative the empty bottle is kept, so the filled bottle goes to the inventory, or
            // is dropped if the inventory is full.
            if (!player.getAbilities().instabuild) {
                held.shrink(1);
            }
            // Example: in survival a hand holding one bottle is left empty, so the filled bottle
            // takes its place. With three bottles, two stay in hand and the filled one goes to the
            // inventory.
            if (held.isEmpty()) {
                player.setItemInHand(hand, bottle);
            } else if (!player.getInventory().add(bottle)) {
                player.drop(bottle, false);
            }

            // discard removes the firefly without a death, so nothing drops.
            this.discard();
            return InteractionResult.SUCCESS;
        }
        // Any other item, or a firefly that is no longer alive, gets the default interaction.
        return super.mobInteract(player, hand);
    }
}
