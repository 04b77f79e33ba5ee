// Stand-in for Minecraft's Items (host).
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

/**
 * Only five items are registered here, and the melon slice gets plain properties with no food
 * component, while Minecraft's melon slice is edible.
 */
public class Items {
    public static final Item AIR = register("air", new Item.Properties());
    public static final Item BUCKET = register("bucket", new Item.Properties().stacksTo(16));
    public static final Item GLASS_BOTTLE = register("glass_bottle", new Item.Properties());
    public static final Item MELON_SLICE = register("melon_slice", new Item.Properties());
    public static final Item WHEAT = register("wheat", new Item.Properties());

    private static Item register(String name, Item.Properties properties) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name));
        return Registry.register(BuiltInRegistries.ITEM, key, new Item(properties.setId(key)));
    }
}
