/*
 * Checks what loading the mod registers. On the common side: block items, spawn eggs mapped to
 * their entity types with working attributes, spawn placements, biome spawns, creative tab order,
 * the teleport payload and the ZZZ particle. On the client side: entity renderers and the particle
 * provider. A second test checks crab meat food values and reads data files from the classpath to
 * confirm the item ids they name are registered. Biome spawns are read back from the level's biome
 * registry, so they show only what the server built into it.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.*;

import com.example.ModNetworking.TeleportBiomePayload;

import java.util.List;

import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.client.main.Main;
import net.minecraft.client.particle.HeartParticle;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.MobSpawnSettings.SpawnerData;
import net.minecraft.world.level.block.Block;
import org.junit.jupiter.api.Test;

/** Jobs 1 to 4: what loading the mod registers, on the common side and on the client. */
class ModLoadTest {
    private final TestWorld world = new TestWorld();

    /**
     * Looks the biome up in the test level's registry and returns its spawn list for one category;
     * lookupOrThrow fails the test if the registry is absent.
     */
    private List<SpawnerData> spawns(ResourceKey<Biome> biome, MobCategory category) {
        return this.world.level.registryAccess().lookupOrThrow(Registries.BIOME).getValue(biome).getMobSettings().getMobs(category);
    }

    @Test
    void loadingRegistersEverythingOnBothSides() throws Exception {
        // TestWorld's constructor has already run loadMods; running it again must still report the
        // mod id.
        assertTrue(Main.loadMods().contains(BeansMobs.MOD_ID));
        // Each block must have a BlockItem registered under the same id as the block itself.
        for (Block block : List.of(ModBlocks.SNAIL_TRAIL, ModBlocks.FIREFLY_LANTERN)) {
            assertInstanceOf(BlockItem.class, block.asItem());
            assertEquals(BuiltInRegistries.BLOCK.getKey(block), BuiltInRegistries.ITEM.getKey(block.asItem()));
        }

        // eggs and types are parallel lists: egg i must spawn types.get(i). The egg order is also
        // the order the creative tab must start with.
        List<Item> eggs = List.of(ModItems.ANT_SPAWN_EGG, ModItems.SNAIL_SPAWN_EGG, ModItems.FIREFLY_SPAWN_EGG,
                ModItems.CAPYBARA_SPAWN_EGG, ModItems.CRAB_SPAWN_EGG, ModItems.MARTY_MOLE_SPAWN_EGG, ModItems.FENNEC_FOX_SPAWN_EGG);
        List<EntityType<?>> types = List.of(ModEntities.ANT, ModEntities.SNAIL, ModEntities.FIREFLY, ModEntities.CAPYBARA,
                ModEntities.CRAB, ModEntities.MARTY_MOLE, ModEntities.FENNEC_FOX);
        for (int i = 0; i < eggs.size(); i++) {
            EntityType<?> type = ((SpawnEggItem) eggs.get(i)).getType(new ItemStack(eggs.get(i)));
            assertSame(types.get(i), type);
            // Spawning at x equal to i keeps the seven mobs in separate cells; a positive max
            // health shows the attributes were registered for the type.
            LivingEntity mob = (LivingEntity) this.world.spawn(type, i, 0);
            assertTrue(mob.getAttributeValue(Attributes.MAX_HEALTH) > 0);
        }

        assertSame(SpawnPlacementTypes.ON_GROUND, SpawnPlacements.getPlacementType(ModEntities.ANT));
        assertSame(SpawnPlacementTypes.NO_RESTRICTIONS, SpawnPlacements.getPlacementType(ModEntities.FIREFLY));
        // contains compares SpawnerData by value, so a change to weight 12 or to the group sizes 3
        // to 6 fails here as surely as a missing spawn.
        SpawnerData ants = new SpawnerData(ModEntities.ANT, 12, 3, 6);
        assertTrue(spawns(Biomes.FOREST, MobCategory.CREATURE).contains(ants));
        assertTrue(spawns(Biomes.DARK_FOREST, MobCategory.CREATURE).contains(ants));
        assertFalse(spawns(Biomes.PLAINS, MobCategory.CREATURE).contains(ants));
        assertTrue(spawns(Biomes.BIRCH_FOREST, MobCategory.AMBIENT).contains(new SpawnerData(ModEntities.FIREFLY, 15, 2, 5)));
        // The mole and the fox must not appear in any biome's natural spawns in any category.
        for (ResourceKey<Biome> biome : Biomes.ALL) {
            for (MobCategory category : MobCategory.values()) {
                assertTrue(spawns(biome, category).stream().noneMatch(s -> s.type() == ModEntities.MARTY_MOLE || s.type() == ModEntities.FENNEC_FOX));
            }
        }

        // The tab must hold the seven eggs first, in the same order as eggs, and then these six
        // items at indices 7 to 12.
        List<Item> tab = ModItems.BEANS_MOBS_TAB.getDisplayItems().stream().map(ItemStack::getItem).toList();
        assertEquals(eggs, tab.subList(0, 7));
        assertEquals(List.of(ModItems.SNAIL_BUCKET, ModItems.FIREFLY_BOTTLE, ModItems.RAW_CRAB_MEAT, ModItems.COOKED_CRAB_MEAT,
                ModItems.MAGIC_MIRROR, ModBlocks.FIREFLY_LANTERN.asItem()), tab.subList(7, 13));

        // The teleport payload needs both a registered serverbound type and a server receiver.
        assertNotNull(PayloadTypeRegistry.serverboundPlay().get(TeleportBiomePayload.TYPE));
        assertNotNull(ServerPlayNetworking.getReceiver(TeleportBiomePayload.TYPE));
        assertSame(ModParticles.ZZZ, BuiltInRegistries.PARTICLE_TYPE.getValue(Identifier.fromNamespaceAndPath("beansmobs", "zzz")));
        // The client side: a renderer for each mob and the ZZZ particle's provider.
        assertTrue(EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context()).keySet().containsAll(types));
        // The ZZZ particle is drawn with the heart particle's provider.
        assertInstanceOf(HeartParticle.Provider.class, ParticleFactoryRegistry.getInstance().getProvider(ModParticles.ZZZ));
    }

    /** The data files name items that exist: nothing loads them here, so a wrong id shows only in game. */
    @Test
    void crabMeatIsFoodAndTheDataFilesNameRegisteredItems() throws Exception {
        // Raw crab meat restores 2 hunger and cooked restores 6.
        assertEquals(2, new ItemStack(ModItems.RAW_CRAB_MEAT).get(DataComponents.FOOD).nutrition());
        assertEquals(6, new ItemStack(ModItems.COOKED_CRAB_MEAT).get(DataComponents.FOOD).nutrition());
        assertNames("loot_table/blocks/firefly_lantern.json", "beansmobs:firefly_lantern");
        assertNames("loot_table/entities/crab.json", "beansmobs:raw_crab_meat");
        assertNames("recipe/cooked_crab_meat.json", "beansmobs:raw_crab_meat", "beansmobs:cooked_crab_meat");
    }

    /**
     * Reads the file from the classpath under /data/beansmobs/. A missing file makes
     * getResourceAsStream return null, so readAllBytes throws and the test fails.
     */
    private static void assertNames(String file, String... ids) throws Exception {
        String json = new String(ModLoadTest.class.getResourceAsStream("/data/beansmobs/" + file).readAllBytes());
        for (String id : ids) {
            // Quoting the id means it must appear as a whole JSON string, not as part of a longer
            // id; the id is also passed as the failure message.
            assertTrue(json.contains('"' + id + '"'), id);
            assertNotNull(BuiltInRegistries.ITEM.getValue(Identifier.parse(id)), id);
        }
    }
}
