// Stand-in for Minecraft's SpawnPlacements (host).
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.Heightmap;

public class SpawnPlacements {
    private static final Map<EntityType<?>, SpawnPlacementType> DATA_BY_TYPE = new HashMap<>();

    /**
     * Stores only the placement type; the game also keeps the heightmap and predicate and rejects
     * a second registration for a type.
     */
    public static <T extends Mob> void register(EntityType<T> type, SpawnPlacementType placement,
            Heightmap.Types heightmap, SpawnPredicate<T> predicate) {
        DATA_BY_TYPE.put(type, placement);
    }

    public static SpawnPlacementType getPlacementType(EntityType<?> type) {
        return DATA_BY_TYPE.getOrDefault(type, SpawnPlacementTypes.NO_RESTRICTIONS);
    }

    public interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<T> type, ServerLevel level, EntitySpawnReason reason, BlockPos pos, RandomSource random);
    }
}
