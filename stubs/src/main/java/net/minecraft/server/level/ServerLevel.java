// Stand-in for Minecraft's ServerLevel (host).
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import com.mojang.datafixers.util.Pair;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.Structure;

public class ServerLevel extends Level {
    // Particles sent to clients, in order, so that tests can read them.
    public final List<ParticleOptions> sentParticles = new ArrayList<>();
    private final List<Pair<BlockPos, Structure>> structures = new ArrayList<>();

    public ServerLevel(MinecraftServer server) {
        super(false, server.registryAccess());
    }

    @Override
    public List<ServerPlayer> players() {
        return this.entities.stream().filter(e -> e instanceof ServerPlayer && !e.isRemoved()).map(e -> (ServerPlayer) e).toList();
    }

    public Iterable<Entity> getAllEntities() {
        return List.copyOf(this.entities);
    }

    // Each block that asks for random ticks gets one at the game's default rate of 3 per 4096.
    public void tick() {
        for (Map.Entry<BlockPos, BlockState> entry : List.copyOf(this.blocks.entrySet())) {
            if (entry.getValue().isRandomlyTicking() && this.getRandom().nextInt(4096) < 3) {
                entry.getValue().randomTick(this, entry.getKey(), this.getRandom());
            }
        }
        for (Entity entity : List.copyOf(this.entities)) {
            if (!entity.isRemoved()) {
                entity.tickCount++;
                entity.tick();
            }
        }
        this.entities.removeIf(Entity::isRemoved);
    }

    public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count,
            double xDist, double yDist, double zDist, double speed) {
        this.sentParticles.add(type);
        // Always 1 here, ignoring position and count; the game returns how many players it sent
        // the particles to.
        return 1;
    }

    // Stand-in for world generation: a structure that the caller places.
    public void placeStructure(BlockPos pos, Structure structure) {
        this.structures.add(Pair.of(pos, structure));
    }

    /**
     * skipKnownStructures is ignored here, and only structures given to placeStructure are found,
     * not generated ones.
     */
    public BlockPos findNearestMapStructure(TagKey<Structure> tag, BlockPos origin, int searchRadius, boolean skipKnownStructures) {
        BlockPos nearest = null;
        double best = Math.pow(searchRadius * 16.0, 2);
        for (Pair<BlockPos, Structure> placed : this.structures) {
            double d = Math.pow(placed.getFirst().getX() - origin.getX(), 2) + Math.pow(placed.getFirst().getZ() - origin.getZ(), 2);
            if (placed.getSecond().is(tag) && d <= best) {
                best = d;
                nearest = placed.getFirst();
            }
        }
        return nearest;
    }

    // Samples rings of growing distance at the given steps; the closest match in the first ring
    // that has one wins.
    public Pair<BlockPos, Holder<Biome>> findClosestBiome3d(Predicate<Holder<Biome>> filter, BlockPos origin,
            int searchRadius, int horizontalStep, int verticalStep) {
        for (int ring = 0; ring <= searchRadius; ring += horizontalStep) {
            Pair<BlockPos, Holder<Biome>> found = null;
            double best = Double.MAX_VALUE;
            for (int dx = -ring; dx <= ring; dx += horizontalStep) {
                // Only the ring's edge: inside rows jump straight from one side to the other.
                int dzStep = Math.abs(dx) == ring ? horizontalStep : 2 * ring;
                for (int dz = -ring; dz <= ring; dz += dzStep) {
                    for (int y = this.getMinY(); y <= this.getMaxY(); y += verticalStep) {
                        BlockPos pos = new BlockPos(origin.getX() + dx, y, origin.getZ() + dz);
                        Holder<Biome> biome = this.getBiome(pos);
                        double distance = origin.distSqr(pos);
                        if (filter.test(biome) && distance < best) {
                            best = distance;
                            found = Pair.of(pos, biome);
                        }
                    }
                }
            }
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
