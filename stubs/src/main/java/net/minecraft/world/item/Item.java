// Stand-in for Minecraft's Item (host).
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class Item {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    private final Map<DataComponentType<?>, Object> components;

    public Item(Item.Properties properties) {
        this.components = Map.copyOf(properties.components);
    }

    @SuppressWarnings("unchecked")
    public <T> T getComponent(DataComponentType<T> type) {
        return (T) this.components.get(type);
    }

    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    public static class Properties {
        private final Map<DataComponentType<?>, Object> components = new HashMap<>();
        EntityType<?> spawnEggType;

        /**
         * The id is ignored; the game requires one before an item can be built.
         */
        public Properties setId(ResourceKey<Item> id) {
            return this;
        }

        /**
         * Ignored; the game records it as the item's max stack size component.
         */
        public Properties stacksTo(int maxStackSize) {
            return this;
        }

        public Properties craftRemainder(Item item) {
            return this;
        }

        public Properties food(FoodProperties food) {
            this.components.put(DataComponents.FOOD, food);
            return this;
        }

        public Properties spawnEgg(EntityType<?> type) {
            this.spawnEggType = type;
            return this;
        }
    }
}
