/*
 * Slow passive mob with three server-side behaviours driven from tick. It climbs walls it touches,
 * leaves a trail block every 25 to 44 ticks, and turns a retracted piston beneath it into a sticky
 * piston with the same facing. Right-clicking it with an empty bucket swaps the entity for a snail
 * bucket carrying its custom name. isClimbingWall feeds both the onClimbable override and tick,
 * where tryClimbOntoTop gets the first chance to lift the snail onto a ledge before upward sliding
 * is applied.
 */
package com.example.entity;

import com.example.ModBlocks;
import com.example.ModItems;
import com.example.block.SnailTrailBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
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
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.piston.PistonBaseBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;

public class SnailEntity extends PathfinderMob {

    /**
     * Ticks left before the next trail attempt. It starts at 0, so the first server tick tries to
     * place one.
     */
    private int trailCooldown = 0;

    public SnailEntity(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 10.0)
                .add(Attributes.MOVEMENT_SPEED, 0.14)
                .add(Attributes.FOLLOW_RANGE, 12.0);
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new WaterAvoidingRandomStrollGoal(this, 0.7));
        this.goalSelector.addGoal(2, new LookAtPlayerGoal(this, Player.class, 6.0f));
        this.goalSelector.addGoal(3, new RandomLookAroundGoal(this));
    }

    // ── Bucket interaction ────────────────────────────────────────────────────

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack held = player.getItemInHand(hand);
        if (held.is(Items.BUCKET) && isAlive()) {
            // The client reports success and does nothing more. The server builds the bucket,
            // consumes the held item and removes the snail.
            if (this.level().isClientSide()) return InteractionResult.SUCCESS;

            ItemStack bucket = new ItemStack(ModItems.SNAIL_BUCKET);
            if (hasCustomName()) {
                bucket.set(DataComponents.CUSTOM_NAME, getCustomName());
            }
            // Also store the name in the bucket's custom data.
            CompoundTag tag = new CompoundTag();
            if (hasCustomName()) {
                tag.putString("SnailName", getCustomName().getString());
            }
            // Custom data is set even when there is no name, as an empty tag.
            bucket.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));

            this.level().playSound(null, this.getX(), this.getY(), this.getZ(),
                    SoundEvents.BUCKET_FILL_FISH, SoundSource.NEUTRAL, 1.0f, 1.0f);

            // In creative mode the held bucket is kept, so the snail bucket goes into the
            // inventory, or is dropped when the inventory is full. Otherwise it replaces the last
            // bucket in the hand.
            if (!player.getAbilities().instabuild) {
                held.shrink(1);
            }
            if (held.isEmpty()) {
                player.setItemInHand(hand, bucket);
            } else if (!player.getInventory().add(bucket)) {
                player.drop(bucket, false);
            }

            // discard removes the snail without dying, so it leaves no drops.
            this.discard();
            return InteractionResult.SUCCESS;
        }
        return super.mobInteract(player, hand);
    }

    // ── Wall climbing ─────────────────────────────────────────────────────────

    /** True if there is a solid block immediately adjacent (any horizontal direction). */
    public boolean isClimbingWall() {
        // Checks only the four cells beside the snail's own block, at foot level.
        BlockPos pos = blockPosition();
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            if (this.level().getBlockState(pos.relative(dir)).isSolidRender()) return true;
        }
        return false;
    }

    @Override
    public boolean onClimbable() {
        // Reporting a touching wall as climbable lets the base entity's climbable movement apply
        // in addition to the tick adjustment.
        return isClimbingWall() || super.onClimbable();
    }

    /** Blocks the snail can physically occupy (crawl through/on). */
    private boolean canStandIn(BlockState state) {
        return state.isAir()
                || state.canBeReplaced()
                || state.is(ModBlocks.SNAIL_TRAIL);
    }

    /**
     * Lets the snail crawl onto the horizontal top of an adjacent wall by climbing
     * the first "ledge" step: a solid block next to it with a crawlable cell
     * above. Returns true if it climbed.
     */
    private boolean tryClimbOntoTop() {
        BlockPos pos = blockPosition();
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            BlockPos wallPos = pos.relative(dir);
            BlockState wallState = this.level().getBlockState(wallPos);
            if (!wallState.isSolidRender()) continue;

            BlockPos topPos = wallPos.above();
            BlockState topState = this.level().getBlockState(topPos);
            BlockState headState = this.level().getBlockState(topPos.above());

            if (!canStandIn(topState)) continue;
            if (headState.isSolidRender()) continue; // no headroom

            // Only crawl up once we're at (or nearly at) the wall's height.
            double wallTopY = wallPos.getY() + 1.0;
            // Continues only when the snail's feet are within 0.6 of the wall top. For a wall
            // block at y 64 the top is 65, so getY() must be at least 64.4.
            if (this.getY() + 0.2 < wallTopY - 0.4) continue;

            // Any trail already on the ledge is removed before the snail moves into that cell.
            if (topState.is(ModBlocks.SNAIL_TRAIL)) {
                this.level().removeBlock(topPos, false);
            }
            // The climb is a direct move to the centre of the ledge cell, 0.05 above its floor,
            // with motion and fall distance cleared and on-ground set.
            this.setPos(topPos.getX() + 0.5, topPos.getY() + 0.05, topPos.getZ() + 0.5);
            this.setDeltaMovement(Vec3.ZERO);
            this.setOnGround(true);
            this.fallDistance = 0;
            return true;
        }
        return false;
    }

    @Override
    public void tick() {
        super.tick();

        if (this.level().isClientSide()) return;

        // Wall climbing: resist gravity and slide up when pressed against a wall.
        if (isClimbingWall() && !tryClimbOntoTop() && !this.onGround()) {
            // Reached only when a wall touches, no ledge step was taken and the snail is airborne.
            // Short-circuiting means tryClimbOntoTop runs only beside a wall. Motion is then set
            // to rise at 0.08 per tick, with horizontal speed cut to 55%.
            Vec3 motion = this.getDeltaMovement();
            // Damp horizontal motion and rise slowly.
            this.setDeltaMovement(motion.x * 0.55, 0.08, motion.z * 0.55);
            this.fallDistance = 0;
        }

        // Trail placement
        if (trailCooldown > 0) {
            trailCooldown--;
        } else {
            tryPlaceTrail();
            // The cooldown resets to 25 to 44 ticks after every attempt, whether or not a trail
            // was placed.
            trailCooldown = 25 + random.nextInt(20);
        }

        // Convert pistons underfoot to sticky pistons
        tryMakeStickyPiston();
    }

    /**
     * Places a trail only while on the ground, in an empty, replaceable or existing-trail cell
     * above a solid-rendering block. An existing trail is overwritten with a new random rotation
     * from 0 to 3.
     */
    private void tryPlaceTrail() {
        if (!this.onGround()) return;
        BlockPos pos = blockPosition();
        BlockState current = this.level().getBlockState(pos);
        if (!current.isAir() && !current.canBeReplaced() && !current.is(ModBlocks.SNAIL_TRAIL)) return;
        BlockPos below = pos.below();
        if (!this.level().getBlockState(below).isSolidRender()) return;

        int rotation = random.nextInt(4);
        BlockState trail = ModBlocks.SNAIL_TRAIL.defaultBlockState()
                .setValue(SnailTrailBlock.ROTATION, rotation);
        this.level().setBlock(pos, trail, Block.UPDATE_ALL);
    }

    private void tryMakeStickyPiston() {
        // Runs on every server tick. Only a retracted regular piston directly below is swapped,
        // and its facing is kept.
        BlockPos below = blockPosition().below();
        BlockState state = this.level().getBlockState(below);
        if (!state.is(Blocks.PISTON)) return;
        if (state.getValue(PistonBaseBlock.EXTENDED)) return;
        Direction facing = state.getValue(PistonBaseBlock.FACING);
        BlockState sticky = Blocks.STICKY_PISTON.defaultBlockState()
                .setValue(PistonBaseBlock.FACING, facing)
                .setValue(PistonBaseBlock.EXTENDED, false);
        this.level().setBlock(below, sticky, Block.UPDATE_ALL);
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
        // Writes only the parent's data. trailCooldown is not saved, so it restarts at 0 after
        // loading.
        super.addAdditionalSaveData(output);
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
        super.readAdditionalSaveData(input);
    }
}
