/*
 * Registers the mod's items and its creative tab as static fields initialize in declaration order,
 * so every item exists before the tab that lists them. Each helper builds a key in the mod
 * namespace, stores it in the item properties and registers the item under that key. Spawn eggs
 * read entity types from ModEntities, which loads that class if it is not yet loaded. The tab's
 * icon and contents are lambdas, so they read the item fields and the lantern's block item only
 * when they are called.
 */
package com.example;

import com.example.item.FireflyBottleItem;
import com.example.item.MagicMirrorItem;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.MobBucketItem;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;

public class ModItems {

    // Spawn eggs for each mob
    public static final Item ANT_SPAWN_EGG = registerSpawnEgg("ant_spawn_egg", ModEntities.ANT);
    public static final Item SNAIL_SPAWN_EGG = registerSpawnEgg("snail_spawn_egg", ModEntities.SNAIL);
    public static final Item FIREFLY_SPAWN_EGG = registerSpawnEgg("firefly_spawn_egg", ModEntities.FIREFLY);
    public static final Item CAPYBARA_SPAWN_EGG = registerSpawnEgg("capybara_spawn_egg", ModEntities.CAPYBARA);
    public static final Item CRAB_SPAWN_EGG = registerSpawnEgg("crab_spawn_egg", ModEntities.CRAB);
    public static final Item MARTY_MOLE_SPAWN_EGG = registerSpawnEgg("marty_mole_spawn_egg", ModEntities.MARTY_MOLE);
    public static final Item FENNEC_FOX_SPAWN_EGG = registerSpawnEgg("fennec_fox_spawn_egg", ModEntities.FENNEC_FOX);

    // Buckets for snails
    public static final Item SNAIL_BUCKET = registerBucket("snail_bucket", ModEntities.SNAIL);

    // Bottle for fireflies
    public static final Item FIREFLY_BOTTLE = registerFireflyBottle("firefly_bottle");

    // Magic mirror
    public static final Item MAGIC_MIRROR = registerMirror("magic_mirror");

    // Food
    public static final Item RAW_CRAB_MEAT = registerFood("raw_crab_meat", 2, 0.3f);
    /**
     * Both crab meats use the same helper. Saturation restored is nutrition times modifier times
     * two, so raw meat gives 2 hunger and 1.2 saturation, and cooked meat gives 6 and 7.2.
     */
    public static final Item COOKED_CRAB_MEAT = registerFood("cooked_crab_meat", 6, 0.6f);

    /**
     * Placed in the top row at column 0, with its title taken from a translation key; the order of
     * the accept calls below is the order the items appear in the tab.
     */
    public static final CreativeModeTab BEANS_MOBS_TAB = Registry.register(
            BuiltInRegistries.CREATIVE_MODE_TAB,
            Identifier.fromNamespaceAndPath(BeansMobs.MOD_ID, "beansmobs_tab"),
            CreativeModeTab.builder(CreativeModeTab.Row.TOP, 0)
                    .title(Component.translatable("itemGroup.beansmobs.beansmobs_tab"))
                    .icon(() -> new ItemStack(MAGIC_MIRROR))
                    .displayItems((params, output) -> {
                        output.accept(ANT_SPAWN_EGG);
                        output.accept(SNAIL_SPAWN_EGG);
                        output.accept(FIREFLY_SPAWN_EGG);
                        output.accept(CAPYBARA_SPAWN_EGG);
                        output.accept(CRAB_SPAWN_EGG);
                        output.accept(MARTY_MOLE_SPAWN_EGG);
                        output.accept(FENNEC_FOX_SPAWN_EGG);
                        output.accept(SNAIL_BUCKET);
                        output.accept(FIREFLY_BOTTLE);
                        output.accept(RAW_CRAB_MEAT);
                        output.accept(COOKED_CRAB_MEAT);
                        output.accept(MAGIC_MIRROR);
                        // The lantern has no field here; its item is the BlockItem that ModBlocks
                        // registered under the same id, fetched through the block.
                        output.accept(ModBlocks.FIREFLY_LANTERN.asItem());
                    })
                    .build());

    /**
     * spawnEgg ties the egg to its entity type through the properties, so SpawnEggItem itself
     * takes only the properties.
     */
    private static Item registerSpawnEgg(String name, EntityType<?> entityType) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM,
                Identifier.fromNamespaceAndPath(BeansMobs.MOD_ID, name));
        Item.Properties properties = new Item.Properties()
                .setId(key)
                .spawnEgg(entityType);
        return Registry.register(BuiltInRegistries.ITEM, key, new SpawnEggItem(properties));
    }

    /**
     * Holds one snail per bucket; craftRemainder hands back an empty bucket when the item is used
     * in crafting.
     */
    private static Item registerBucket(String name, EntityType<? extends Mob> entityType) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM,
                Identifier.fromNamespaceAndPath(BeansMobs.MOD_ID, name));
        Item.Properties properties = new Item.Properties()
                .setId(key)
                .stacksTo(1)
                .craftRemainder(Items.BUCKET);
        // With no fluid the bucket would act as an empty one, so it holds water, and emptyContents
        // places none: releasing the snail places no fluid along with it.
        return Registry.register(BuiltInRegistries.ITEM, key, new MobBucketItem(
                entityType,
                Fluids.WATER,
                SoundEvents.BUCKET_FILL_FISH,
                properties
        ) {
            // Returning true reports success without changing any block, so the use goes on to
            // release the snail.
            @Override
            public boolean emptyContents(LivingEntity user, Level level, BlockPos pos, BlockHitResult hitResult) {
                return true;
            }
        });
    }

    /**
     * Single-stack item; its use behavior comes from FireflyBottleItem.
     */
    private static Item registerFireflyBottle(String name) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM,
                Identifier.fromNamespaceAndPath(BeansMobs.MOD_ID, name));
        Item.Properties properties = new Item.Properties()
                .setId(key)
                .stacksTo(1);
        return Registry.register(BuiltInRegistries.ITEM, key, new FireflyBottleItem(properties));
    }

    /**
     * nutrition is the hunger points restored; saturation is a modifier, not an absolute amount.
     */
    private static Item registerFood(String name, int nutrition, float saturation) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM,
                Identifier.fromNamespaceAndPath(BeansMobs.MOD_ID, name));
        Item.Properties properties = new Item.Properties()
                .setId(key)
                .food(new FoodProperties.Builder()
                        .nutrition(nutrition)
                        .saturationModifier(saturation)
                        .build());
        return Registry.register(BuiltInRegistries.ITEM, key, new Item(properties));
    }

    /**
     * Same single-stack setup as the bottle; the server-side teleport in ModNetworking looks for
     * this item in either hand.
     */
    private static Item registerMirror(String name) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM,
                Identifier.fromNamespaceAndPath(BeansMobs.MOD_ID, name));
        Item.Properties properties = new Item.Properties()
                .setId(key)
                .stacksTo(1);
        return Registry.register(BuiltInRegistries.ITEM, key, new MagicMirrorItem(properties));
    }

    public static void register() {
        // intentionally empty - class loading triggers static field initialization which registers items
    }
}
