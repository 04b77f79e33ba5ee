/*
 * Registers two blocks when the class loads and gives each an item form under the same id. Each
 * block is built by a factory that receives its name, so the block's properties carry the same
 * registry key the block is stored under. The empty register method exists only to force that
 * class load.
 */
package com.example;

import com.example.block.FireflyLanternBlock;
import com.example.block.SnailTrailBlock;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

public class ModBlocks {

    /**
     * No collision or occlusion, near-instant breaking, slime sounds, and flagged to receive
     * random ticks.
     */
    public static final Block SNAIL_TRAIL = registerBlock(
            "snail_trail",
            name -> new SnailTrailBlock(BlockBehaviour.Properties.of()
                    .setId(blockKey(name))
                    .mapColor(MapColor.GRASS)
                    .strength(0.1f)
                    .sound(SoundType.SLIME_BLOCK)
                    .noCollision()
                    .noOcclusion()
                    .randomTicks())
    );

    public static final Block FIREFLY_LANTERN = registerBlock(
            "firefly_lantern",
            name -> new FireflyLanternBlock(FireflyLanternBlock.createProperties().setId(blockKey(name)))
    );

    /**
     * Builds the same key that registerBlock derives from a name, so the id stored in the
     * properties matches the registry entry.
     */
    private static ResourceKey<Block> blockKey(String name) {
        return ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath(BeansMobs.MOD_ID, name));
    }

    /**
     * Creates the block through the factory, registers it, then registers a BlockItem under the
     * same id and returns the registered block.
     */
    private static Block registerBlock(String name, Function<String, Block> factory) {
        Identifier id = Identifier.fromNamespaceAndPath(BeansMobs.MOD_ID, name);
        Block block = factory.apply(name);
        // The BlockItem wraps the instance returned by the registry, which is also what the static
        // field receives.
        Block registered = Registry.register(BuiltInRegistries.BLOCK, ResourceKey.create(Registries.BLOCK, id), block);
        // Each block also gets a matching BlockItem under the same id.
        ResourceKey<Item> itemKey = ResourceKey.create(Registries.ITEM, id);
        Registry.register(BuiltInRegistries.ITEM, itemKey, new BlockItem(
                registered,
                new Item.Properties().setId(itemKey)
        ));
        return registered;
    }

    public static void register() {
        // intentionally empty - class loading triggers static initialization which registers blocks
    }
}
