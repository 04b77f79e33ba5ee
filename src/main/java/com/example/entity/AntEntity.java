/*
 * A passive ground mob that only wanders and glances around. createAttributes supplies the base
 * stats that the goals scale. The goals are ranked so that staying afloat comes first, then
 * strolling, then looking at a player, and random looking only when nothing else claims the head.
 */
package com.example.entity;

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
 * A small wandering ant. The renderer draws it at a quarter of its model's size.
 */
public class AntEntity extends PathfinderMob {

    public AntEntity(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Frail but quick for its size, and it only notices what is close.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 4.0)
                .add(Attributes.MOVEMENT_SPEED, 0.3)
                .add(Attributes.FOLLOW_RANGE, 8.0);
    }

    @Override
    protected void registerGoals() {
        // A lower number wins. The look goals share the look control, so looking at a player at
        // priority 2 overrides random looking at 3 while a player is in range.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new WaterAvoidingRandomStrollGoal(this, 1.0));
        // The 4-block look range is half the 8-block FOLLOW_RANGE.
        this.goalSelector.addGoal(2, new LookAtPlayerGoal(this, Player.class, 4.0f));
        this.goalSelector.addGoal(3, new RandomLookAroundGoal(this));
    }
}
