// Stand-in for Minecraft's SpawnEggItem (host).
package net.minecraft.world.item;

import net.minecraft.world.entity.EntityType;

/**
 * getType ignores the stack and always gives the fixed type, while Minecraft reads the stack's
 * entity data first.
 */
public class SpawnEggItem extends Item {
    private final EntityType<?> type;

    public SpawnEggItem(Item.Properties properties) {
        super(properties);
        this.type = properties.spawnEggType;
    }

    public EntityType<?> getType(ItemStack stack) {
        return this.type;
    }
}
