/*
 * Defines seven entity types and registers each under the mod namespace as the static fields
 * initialize. register() then adds the runtime setup: default attributes, spawn placement rules
 * and natural spawn entries for biomes. The fields already exist when register() runs, because
 * calling a static method of this class first completes its class initialization. Every type
 * except the firefly uses the on-ground placement rule; the firefly uses an unrestricted rule and
 * the ambient category.
 */
package com.example;

import com.example.entity.AntEntity;
import com.example.entity.CapybaraEntity;
import com.example.entity.CrabEntity;
import com.example.entity.FennecFoxEntity;
import com.example.entity.FireflyEntity;
import com.example.entity.MartyMoleEntity;
import com.example.entity.SnailEntity;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.levelgen.Heightmap;

public class ModEntities {

    /**
     * Builds the type with its own key so the type knows the id it is registered under, then
     * registers it and returns the registered instance.
     */
    private static <T extends Entity> EntityType<T> register(
            String name, EntityType.Builder<T> builder) {
        ResourceKey<EntityType<?>> key = ResourceKey.create(
                Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath(BeansMobs.MOD_ID, name));
        return Registry.register(
                BuiltInRegistries.ENTITY_TYPE, key, builder.build(key));
    }

    /**
     * sized sets hitbox width then height in blocks; clientTrackingRange is in chunks, so ants are
     * sent to clients within 8 chunks.
     */
    public static final EntityType<AntEntity> ANT = register("ant",
            EntityType.Builder.of(AntEntity::new, MobCategory.CREATURE)
                    .sized(0.4f, 0.3f).clientTrackingRange(8));

    public static final EntityType<SnailEntity> SNAIL = register("snail",
            EntityType.Builder.of(SnailEntity::new, MobCategory.CREATURE)
                    .sized(0.5f, 0.4f).clientTrackingRange(8));

    public static final EntityType<CapybaraEntity> CAPYBARA = register("capybara",
            EntityType.Builder.of(CapybaraEntity::new, MobCategory.CREATURE)
                    .sized(0.9f, 0.9f).clientTrackingRange(8));

    public static final EntityType<CrabEntity> CRAB = register("crab",
            EntityType.Builder.of(CrabEntity::new, MobCategory.CREATURE)
                    .sized(0.6f, 0.6f).clientTrackingRange(8));

    /**
     * Tracked from 10 chunks, where most of the other types use 8.
     */
    public static final EntityType<MartyMoleEntity> MARTY_MOLE = register("marty_mole",
            EntityType.Builder.of(MartyMoleEntity::new, MobCategory.CREATURE)
                    .sized(0.6f, 0.5f).clientTrackingRange(10));

    /**
     * Ambient category, so its natural spawns count against the ambient mob cap rather than the
     * creature one.
     */
    public static final EntityType<FireflyEntity> FIREFLY = register("firefly",
            EntityType.Builder.of(FireflyEntity::new, MobCategory.AMBIENT)
                    .sized(0.2f, 0.2f).clientTrackingRange(8));

    public static final EntityType<FennecFoxEntity> FENNEC_FOX = register("fennec_fox",
            EntityType.Builder.of(FennecFoxEntity::new, MobCategory.CREATURE)
                    .sized(0.6f, 0.5f).clientTrackingRange(10));

    /**
     * Each type needs default attributes registered here before any of its entities can be
     * created; a type without an entry fails when one is spawned.
     */
    public static void register() {
        FabricDefaultAttributeRegistry.register(ANT, AntEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(SNAIL, SnailEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(FIREFLY, FireflyEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(CAPYBARA, CapybaraEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(CRAB, CrabEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(MARTY_MOLE, MartyMoleEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(FENNEC_FOX, FennecFoxEntity.createAttributes());

        // The spawn predicate always returns true, so only the ground placement check and the
        // heightmap decide where ants appear; MOTION_BLOCKING_NO_LEAVES sets the candidate height
        // on top of the highest motion-blocking block that is not leaves.
        SpawnPlacements.register(ANT,
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (type, level, reason, pos, random) -> true);

        SpawnPlacements.register(SNAIL,
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (type, level, reason, pos, random) -> true);

        // NO_RESTRICTIONS skips the ground check, letting fireflies spawn at positions with
        // nothing solid beneath.
        SpawnPlacements.register(FIREFLY,
                SpawnPlacementTypes.NO_RESTRICTIONS,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (type, level, reason, pos, random) -> true);

        SpawnPlacements.register(CAPYBARA,
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (type, level, reason, pos, random) -> true);

        SpawnPlacements.register(CRAB,
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (type, level, reason, pos, random) -> true);

        SpawnPlacements.register(MARTY_MOLE,
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (type, level, reason, pos, random) -> true);

        // In the biome entries that follow, the three numbers are spawn weight, then minimum and
        // maximum group size: ants get weight 12 in groups of 3 to 6, and snails get weight 8 in
        // groups of 1 to 3. Forest and dark forest gain both ants and fireflies, but the two draw
        // from separate creature and ambient pools. Swamps gain both snails and crabs.
        SpawnPlacements.register(FENNEC_FOX,
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (type, level, reason, pos, random) -> true);

        // Ants spawn in forests and dark forest
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.FOREST, Biomes.DARK_FOREST),
                MobCategory.CREATURE, ANT, 12, 3, 6);

        // Snails spawn in swamps
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.SWAMP, Biomes.MANGROVE_SWAMP),
                MobCategory.CREATURE, SNAIL, 8, 1, 3);

        // Fireflies spawn in forest biomes
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.FOREST, Biomes.BIRCH_FOREST, Biomes.DARK_FOREST),
                MobCategory.AMBIENT, FIREFLY, 15, 2, 5);

        // Capybaras spawn in savanna and jungle biomes
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.SAVANNA, Biomes.SAVANNA_PLATEAU,
                        Biomes.JUNGLE, Biomes.SPARSE_JUNGLE),
                MobCategory.CREATURE, CAPYBARA, 6, 2, 4);

        // Crabs spawn on beaches, in swamps, and rivers
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.BEACH, Biomes.SWAMP, Biomes.RIVER),
                MobCategory.CREATURE, CRAB, 10, 2, 5);
    }
}
