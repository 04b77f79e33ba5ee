// Stand-in for Minecraft's Level (host): blocks stored per position, entities in a list, no chunks.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.Heightmap;

/**
 * Keeps blocks, block entities and entities in plain maps and lists, with fixed bounds of -64 to
 * 319 and a dimension that never has a ceiling. Unlike Minecraft, setBlock ignores its flags,
 * always returns true and sends no neighbour updates. Block light spreads by block distance
 * straight through any block, and sky light is only 15 or 0. A negative distance in
 * getNearestPlayer limits the search to one block instead of removing the limit. playSound only
 * records the sound in playedSounds. setBiome exists only here: the latest area wins, and columns
 * outside every area are plains.
 */
public abstract class Level implements BlockGetter {
    // Sounds played, in order, so that tests can read them.
    public final List<SoundEvent> playedSounds = new ArrayList<>();
    protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<BiomeArea> biomeAreas = new ArrayList<>();
    private final RandomSource random = RandomSource.create();
    private final boolean isClientSide;
    private final RegistryAccess registryAccess;

    protected Level(boolean isClientSide, RegistryAccess registryAccess) {
        this.isClientSide = isClientSide;
        this.registryAccess = registryAccess;
    }

    public boolean isClientSide() {
        return this.isClientSide;
    }

    public RegistryAccess registryAccess() {
        return this.registryAccess;
    }

    public RandomSource getRandom() {
        return this.random;
    }

    public DimensionType dimensionType() {
        return new DimensionType(false);
    }

    public int getMinY() {
        return -64;
    }

    public int getMaxY() {
        return 319;
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        return this.blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    @Override
    public BlockEntity getBlockEntity(BlockPos pos) {
        return this.blockEntities.get(pos);
    }

    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockPos key = pos.immutable();
        this.blockEntities.remove(key);
        if (state.isAir()) {
            this.blocks.remove(key);
        } else {
            this.blocks.put(key, state);
        }
        if (state.getBlock() instanceof EntityBlock entityBlock) {
            this.blockEntities.put(key, entityBlock.newBlockEntity(key, state));
        }
        return true;
    }

    public boolean removeBlock(BlockPos pos, boolean isMoving) {
        return this.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
    }

    // One above the highest block in the column that the heightmap type counts, or the bottom.
    public int getHeight(Heightmap.Types type, int x, int z) {
        for (int y = this.getMaxY(); y >= this.getMinY(); y--) {
            if (type.isOpaque().test(this.getBlockState(new BlockPos(x, y, z)))) {
                return y + 1;
            }
        }
        return this.getMinY();
    }

    // Block light falls off by one a block from each light source; sky light reaches what is
    // not covered by a motion-blocking block.
    public int getBrightness(LightLayer layer, BlockPos pos) {
        if (layer == LightLayer.SKY) {
            return pos.getY() >= this.getHeight(Heightmap.Types.MOTION_BLOCKING, pos.getX(), pos.getZ()) ? 15 : 0;
        }
        int light = 0;
        for (Map.Entry<BlockPos, BlockState> entry : this.blocks.entrySet()) {
            BlockPos source = entry.getKey();
            int distance = Math.abs(source.getX() - pos.getX()) + Math.abs(source.getY() - pos.getY())
                    + Math.abs(source.getZ() - pos.getZ());
            light = Math.max(light, entry.getValue().getLightEmission() - distance);
        }
        return light;
    }

    // Stand-in for world generation: every column in the area gets this biome.
    public void setBiome(int minX, int minZ, int maxX, int maxZ, ResourceKey<Biome> biome) {
        this.biomeAreas.add(0, new BiomeArea(minX, minZ, maxX, maxZ, biome));
    }

    public Holder<Biome> getBiome(BlockPos pos) {
        ResourceKey<Biome> key = Biomes.PLAINS;
        for (BiomeArea area : this.biomeAreas) {
            if (pos.getX() >= area.minX && pos.getX() <= area.maxX && pos.getZ() >= area.minZ && pos.getZ() <= area.maxZ) {
                key = area.biome;
                break;
            }
        }
        return this.registryAccess.lookupOrThrow(Registries.BIOME).get(key).orElseThrow();
    }

    public boolean addFreshEntity(Entity entity) {
        entity.setLevel(this);
        this.entities.add(entity);
        return true;
    }

    public List<? extends Player> players() {
        return this.entities.stream().filter(e -> e instanceof Player && !e.isRemoved()).map(e -> (Player) e).toList();
    }

    // The nearest player within the distance, spectators left out as in the game.
    public Player getNearestPlayer(Entity source, double distance) {
        Player nearest = null;
        double best = distance * distance;
        for (Player player : this.players()) {
            double d = player.distanceToSqr(source);
            if (!player.isSpectator() && d <= best) {
                best = d;
                nearest = player;
            }
        }
        return nearest;
    }

    public void playSound(Entity source, double x, double y, double z, SoundEvent sound, SoundSource category, float volume, float pitch) {
        this.playedSounds.add(sound);
    }

    public void playSound(Entity source, BlockPos pos, SoundEvent sound, SoundSource category, float volume, float pitch) {
        this.playSound(source, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, category, volume, pitch);
    }

    private record BiomeArea(int minX, int minZ, int maxX, int maxZ, ResourceKey<Biome> biome) {
    }
}
