// Stand-in for Fabric API's BiomeModifications (host): spawns kept until a server builds biomes.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.Registry;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;

public final class BiomeModifications {
    private static final List<SpawnAddition> SPAWNS = new ArrayList<>();

    /**
     * Fabric API applies the spawn as biomes load; this stub only records it until apply runs.
     */
    public static void addSpawn(Predicate<BiomeSelectionContext> selector, MobCategory spawnGroup,
            EntityType<?> entityType, int weight, int minGroupSize, int maxGroupSize) {
        SPAWNS.add(new SpawnAddition(selector, spawnGroup,
                new MobSpawnSettings.SpawnerData(entityType, weight, minGroupSize, maxGroupSize)));
    }

    // Called by the stand-in server when it builds its biome registry.
    public static void apply(Registry<Biome> biomes) {
        biomes.listElementIds().forEach(key -> {
            for (SpawnAddition addition : SPAWNS) {
                if (addition.selector.test(() -> key)) {
                    biomes.getValue(key).getMobSettings().getMobs(addition.category).add(addition.data);
                }
            }
        });
    }

    private record SpawnAddition(Predicate<BiomeSelectionContext> selector, MobCategory category,
            MobSpawnSettings.SpawnerData data) {
    }
}
