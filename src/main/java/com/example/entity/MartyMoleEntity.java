/*
 * Server-side mole behaviour that runs while a non-spectator player is within 16 blocks. The mole
 * walks toward a goal it picks once: the nearest treasure-map structure within the search radius,
 * or else a random dig site nearby. tick counts down the cooldown, plays a one-time greeting and
 * chooses the goal, then hands off to leadTowardTreasure. leadTowardTreasure paths to the surface
 * above the goal and, at a dig site, places a single loot chest at the mole's feet.
 * treasureTarget, digSite, hasDugChest and noticedPlayer are only ever set here, never cleared.
 */
package com.example.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.StructureTags;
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
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.phys.Vec3;

/**
 * A friendly little mole that notices players and leads them toward treasure.
 * It looks up the nearest treasure-map structure and walks there; if none is
 * found it picks a nearby dig site and, on arrival, places a chest filled from
 * the {@code buried_treasure} loot table.
 */
public class MartyMoleEntity extends PathfinderMob {

    private static final double PLAYER_RANGE = 16.0;
    private static final int TREASURE_SEARCH_RADIUS = 128;

    /** Server-side chime cooldown (ticks). */
    private int twinkleCooldown = 0;
    /** Current structure the mole is leading the player toward (may be null = no structure found). */
    private BlockPos treasureTarget = null;
    /** Site for a little dig spot when no chest structure is nearby. */
    private BlockPos digSite = null;
    /** Whether the loot chest at the dig site has already been dug up. */
    private boolean hasDugChest = false;
    /** True once a player has been noticed (used for the first twinkle). */
    private boolean noticedPlayer = false;

    public MartyMoleEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 8.0)
                .add(Attributes.MOVEMENT_SPEED, 0.32)
                .add(Attributes.FOLLOW_RANGE, 40.0);
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new WaterAvoidingRandomStrollGoal(this, 0.8));
        this.goalSelector.addGoal(2, new LookAtPlayerGoal(this, Player.class, 8.0f));
        this.goalSelector.addGoal(3, new RandomLookAroundGoal(this));
    }

    @Override
    public void tick() {
        super.tick();
        if (this.level().isClientSide()) return;

        if (twinkleCooldown > 0) twinkleCooldown--;

        Player player = this.level().getNearestPlayer(this, PLAYER_RANGE);
        // The cooldown still counts down above this line. Goal search, the greeting and leading
        // all wait until a non-spectator player is within PLAYER_RANGE.
        if (player == null || player.isSpectator()) return;

        if (this.level() instanceof ServerLevel serverLevel) {
            // pickDigSite never returns null, so after the first pass one of the two fields is set
            // and this search is not repeated.
            if (treasureTarget == null && digSite == null) {
                treasureTarget = findNearestBuriedTreasure(serverLevel, blockPosition());
                if (treasureTarget == null) {
                    digSite = pickDigSite();
                }
            }
        }

        // One-time greeting twinkle when we first spot a player.
        if (!noticedPlayer) {
            noticedPlayer = true;
            // twinkleCooldown starts at 0 and is set only in this block, so the greeting plays on
            // the first sighting.
            if (twinkleCooldown <= 0) {
                this.level().playSound(null, this.getX(), this.getY(), this.getZ(),
                        SoundEvents.AMETHYST_BLOCK_CHIME, SoundSource.NEUTRAL, 1.0f, 1.2f + this.random.nextFloat() * 0.3f);
                this.level().playSound(null, this.getX(), this.getY(), this.getZ(),
                        SoundEvents.EXPERIENCE_ORB_PICKUP, SoundSource.NEUTRAL, 0.5f, 1.5f);
                twinkleCooldown = 60;
            }
        }

        leadTowardTreasure(player);
    }

    private void leadTowardTreasure(Player player) {
        if (!(this.level() instanceof ServerLevel serverLevel)) return;

        // The structure target is preferred over the dig site.
        BlockPos target = treasureTarget != null ? treasureTarget : digSite;
        if (target == null) {
            Vec3 away = this.position().subtract(player.position()).normalize().scale(6.0);
            Vec3 flee = this.position().add(away);
            if (this.getNavigation().isDone()) {
                this.getNavigation().moveTo(flee.x, flee.y, flee.z, 1.3);
            }
            return;
        }

        // Recomputed on each call. For example, a structure at y 40 under ground whose surface
        // block is at y 63 gives a walk target at y 64.
        BlockPos walkTarget = findSurfaceNear(serverLevel, target);
        double distSq = this.blockPosition().distSqr(walkTarget);

        // Squared block distance of 16 means the mole stops within 4 blocks of the walk target.
        if (distSq <= 4 * 4) {
            this.getNavigation().stop();
            // Only a dig site yields a chest, and only once. hasDugChest is set even when
            // digUpLootChest finds no free cell, so a blocked spot is not retried. After that, or
            // at a structure, the mole chimes every 40 ticks.
            if (treasureTarget == null && !hasDugChest) {
                digUpLootChest(serverLevel, this.blockPosition());
                hasDugChest = true;
            } else if (this.tickCount % 40 == 0) {
                this.level().playSound(null, this.getX(), this.getY(), this.getZ(),
                        SoundEvents.AMETHYST_BLOCK_CHIME, SoundSource.NEUTRAL, 0.8f, 1.4f);
            }
            return;
        }

        // Repaths when navigation is idle and also every 15 ticks, aiming at the centre of the
        // walk-target block.
        if (this.getNavigation().isDone() || this.tickCount % 15 == 0) {
            this.getNavigation().moveTo(walkTarget.getX() + 0.5, walkTarget.getY(),
                    walkTarget.getZ() + 0.5, 1.3);
        }
    }

    /**
     * Returns the nearest structure tagged for treasure maps within TREASURE_SEARCH_RADIUS of
     * origin, or null when none is found. The false argument means structures that are already
     * known are not skipped.
     */
    private BlockPos findNearestBuriedTreasure(ServerLevel level, BlockPos origin) {
        return level.findNearestMapStructure(StructureTags.ON_TREASURE_MAPS,
                origin, TREASURE_SEARCH_RADIUS, false);
    }

    /**
     * Scans the column from the world's top down to just above its bottom. It returns the cell
     * over the first solid-rendering block whose upper neighbour is air, fluid or replaceable. If
     * no block qualifies, it returns the original position.
     */
    private BlockPos findSurfaceNear(ServerLevel level, BlockPos treasure) {
        BlockPos.MutableBlockPos m = new BlockPos.MutableBlockPos(treasure.getX(), level.getMaxY(), treasure.getZ());
        for (int y = level.getMaxY(); y > level.getMinY(); y--) {
            m.setY(y);
            BlockState state = level.getBlockState(m);
            BlockState above = level.getBlockState(m.above());
            if (state.isSolidRender() && (above.isAir() || !above.getFluidState().isEmpty() || above.canBeReplaced())) {
                return m.above().immutable();
            }
        }
        return treasure;
    }

    /**
     * Tries up to 12 random offsets in -8..8 on each axis and keeps only those with dx*dx + dz*dz
     * at least 64: 8,0 passes, but 6,5 gives 61 and is rejected. The fallback is an unchecked
     * offset within 4 blocks at the mole's own height.
     */
    private BlockPos pickDigSite() {
        for (int i = 0; i < 12; i++) {
            int dx = this.random.nextInt(17) - 8;
            int dz = this.random.nextInt(17) - 8;
            if (dx * dx + dz * dz < 8 * 8) continue;
            BlockPos base = this.blockPosition().offset(dx, 0, dz);
            BlockPos ground = findGround(base);
            if (ground != null) return ground;
        }
        return this.blockPosition().offset(this.random.nextInt(9) - 4, 0, this.random.nextInt(9) - 4);
    }

    /**
     * Walks down at most 10 cells, from start y to y-9. It looks for an empty or replaceable cell
     * resting on a solid-rendering block and returns null if there is none.
     */
    private BlockPos findGround(BlockPos start) {
        BlockPos.MutableBlockPos m = start.mutable();
        for (int y = 0; y < 10; y++) {
            BlockPos below = m.below();
            BlockState here = this.level().getBlockState(m);
            if (this.level().getBlockState(below).isSolidRender()
                    && (here.isAir() || here.canBeReplaced())) {
                return m.immutable();
            }
            m.move(0, -1, 0);
        }
        return null;
    }

    /** Place a buried-treasure loot chest at the site (or one block above if the site is occupied). */
    private void digUpLootChest(ServerLevel level, BlockPos site) {
        // site is the mole's own block position. If it is occupied the chest goes one block up,
        // and if that cell is occupied too nothing is placed.
        BlockPos chestPos = site;
        BlockState siteState = level.getBlockState(chestPos);
        if (!siteState.isAir() && !siteState.canBeReplaced()) {
            chestPos = site.above();
        }
        BlockState chestPosState = level.getBlockState(chestPos);
        if (!chestPosState.isAir() && !chestPosState.canBeReplaced()) return;

        level.setBlock(chestPos, Blocks.CHEST.defaultBlockState(), Block.UPDATE_ALL);
        if (level.getBlockEntity(chestPos) instanceof ChestBlockEntity chest) {
            // Stores the buried-treasure table and a random seed on the chest instead of items, so
            // the contents are rolled from that table later.
            chest.setLootTable(BuiltInLootTables.BURIED_TREASURE, level.getRandom().nextLong());
        }

        level.playSound(null, chestPos, SoundEvents.GRAVEL_BREAK, SoundSource.BLOCKS, 1.0f, 0.8f);
        level.playSound(null, chestPos, SoundEvents.CHEST_OPEN, SoundSource.BLOCKS, 0.5f, 1.2f);
        level.sendParticles(ParticleTypes.CLOUD, chestPos.getX() + 0.5, chestPos.getY() + 0.3, chestPos.getZ() + 0.5,
                12, 0.3, 0.2, 0.3, 0.02);
    }
}
