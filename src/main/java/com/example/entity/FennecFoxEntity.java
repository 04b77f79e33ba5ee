/*
 * A mob that naps on its own and wakes when a player comes near, with the sleep flag kept in
 * synced entity data. tick changes the flag only on the server, and clients read it through
 * isFoxSleeping. The two ranges leave a gap: a player 6 blocks away neither wakes a sleeping fox
 * nor lets an awake one doze off. While the fox sleeps, its navigation is stopped every tick and
 * it emits a Z particle.
 */
package com.example.entity;

import com.example.ModParticles;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * A fennec fox that naps when nobody is around and wakes when a player comes close.
 * FennecFoxRenderer swaps to the sleep model and texture while it sleeps.
 */
public class FennecFoxEntity extends PathfinderMob {

    /**
     * Synced, because the renderer on the client reads it to pick the model.
     */
    private static final EntityDataAccessor<Boolean> DATA_SLEEPING =
            SynchedEntityData.defineId(FennecFoxEntity.class, EntityDataSerializers.BOOLEAN);

    /** A player this close wakes the fox. */
    private static final double WAKE_RANGE = 4.0;
    /** The fox only dozes off with no player this close. */
    private static final double SLEEP_RANGE = 8.0;

    public FennecFoxEntity(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 10.0)
                .add(Attributes.MOVEMENT_SPEED, 0.3)
                .add(Attributes.FOLLOW_RANGE, 16.0);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(DATA_SLEEPING, false);
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.goalSelector.addGoal(2, new LookAtPlayerGoal(this, Player.class, 8.0f));
        this.goalSelector.addGoal(3, new RandomLookAroundGoal(this));
    }

    /**
     * Reads the synced flag, so the answer matches on client and server.
     */
    public boolean isFoxSleeping() {
        return this.entityData.get(DATA_SLEEPING);
    }

    @Override
    public void tick() {
        super.tick();
        // Only the server decides sleep and particles; clients follow through the synced flag.
        if (this.level().isClientSide()) return;

        // getNearestPlayer already leaves spectators out, so they neither wake nor keep it awake.
        if (isFoxSleeping()) {
            // Example: a player 3 blocks away is inside WAKE_RANGE and wakes the fox. The return
            // skips the navigation stop, so the goals can move it again from the next tick.
            if (this.level().getNearestPlayer(this, WAKE_RANGE) != null) {
                this.entityData.set(DATA_SLEEPING, false);
                return;
            }
            // The goals would walk the fox away in its sleep, so its navigation stays stopped.
            this.getNavigation().stop();
            // One Z every 2 seconds, just above its head.
            if (this.tickCount % 40 == 0 && this.level() instanceof ServerLevel serverLevel) {
                // Count 1 with zero spread and speed gives a single still particle 0.3 blocks
                // above the top of the hitbox.
                serverLevel.sendParticles(ModParticles.ZZZ, this.getX(), this.getY() + this.getBbHeight() + 0.3,
                        this.getZ(), 1, 0.0, 0.0, 0.0, 0.0);
            }
        } else if (this.level().getNearestPlayer(this, SLEEP_RANGE) == null && this.random.nextInt(200) == 0) {
            // About once every 10 seconds alone, it dozes off.
            this.entityData.set(DATA_SLEEPING, true);
            // This cuts off any path a stroll goal was following, so the fox does not drift on in
            // its first sleeping tick.
            this.getNavigation().stop();
        }
    }
}
