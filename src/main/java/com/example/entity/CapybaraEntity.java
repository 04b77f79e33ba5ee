/*
 * A slow passive mob with one synced flag, DATA_FED, that a single melon slice sets for good.
 * mobInteract changes the flag only on the server; synced entity data carries it to clients, where
 * isFed drives the texture. The save methods write and restore the flag under "Fed", so a fed
 * capybara stays fed after reload.
 */
package com.example.entity;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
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
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/**
 * A calm capybara that can be fed a melon slice once. CapybaraRenderer shows the fed texture
 * afterwards.
 */
public class CapybaraEntity extends PathfinderMob {

    /**
     * Synced, because the renderer on the client reads it to pick the texture.
     */
    private static final EntityDataAccessor<Boolean> DATA_FED =
            SynchedEntityData.defineId(CapybaraEntity.class, EntityDataSerializers.BOOLEAN);

    public CapybaraEntity(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 16.0)
                .add(Attributes.MOVEMENT_SPEED, 0.2)
                .add(Attributes.FOLLOW_RANGE, 12.0);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        // The parent's fields must be defined first. DATA_FED must be defined here with its false
        // default, or isFed would fail on its first read.
        super.defineSynchedData(builder);
        builder.define(DATA_FED, false);
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new WaterAvoidingRandomStrollGoal(this, 0.6));
        this.goalSelector.addGoal(2, new LookAtPlayerGoal(this, Player.class, 6.0f));
        this.goalSelector.addGoal(3, new RandomLookAroundGoal(this));
    }

    /**
     * The value comes from synced entity data, so it holds on the client as well as the server.
     */
    public boolean isFed() {
        return this.entityData.get(DATA_FED);
    }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack held = player.getItemInHand(hand);
        // Any other item, or a capybara that is already fed, gets the default interaction.
        if (held.is(Items.MELON_SLICE) && !isFed()) {
            // The client only reports success; feeding happens on the server.
            if (this.level().isClientSide()) return InteractionResult.SUCCESS;

            // In creative the slice is kept.
            if (!player.getAbilities().instabuild) {
                // Example: a stack of 5 slices becomes 4; a stack of 1 is left empty.
                held.shrink(1);
            }
            // Once set it is never cleared here, so later melon slices fall through to the default
            // interaction.
            this.entityData.set(DATA_FED, true);
            // With a null player the sound goes to everyone nearby, including the feeder.
            this.level().playSound(null, this.getX(), this.getY(), this.getZ(),
                    SoundEvents.GENERIC_EAT, SoundSource.NEUTRAL, 1.0f, 1.0f);
            return InteractionResult.SUCCESS;
        }
        return super.mobInteract(player, hand);
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
        super.addAdditionalSaveData(output);
        // The key must match the one readAdditionalSaveData reads.
        output.putBoolean("Fed", isFed());
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
        super.readAdditionalSaveData(input);
        // A capybara saved before it had the key loads as unfed. Writing through entityData also
        // syncs the loaded value to clients.
        this.entityData.set(DATA_FED, input.getBooleanOr("Fed", false));
    }
}
