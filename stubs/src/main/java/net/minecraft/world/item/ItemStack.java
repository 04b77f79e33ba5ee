// Stand-in for Minecraft's ItemStack (host).
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Components set on the stack sit in a plain map over the item's defaults, and use passes straight
 * to the item; Minecraft's ItemStack has many more members, such as copy.
 */
public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);

    private final Item item;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();
    private int count;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean isEmpty() {
        return this.item == Items.AIR || this.count <= 0;
    }

    public Item getItem() {
        return this.isEmpty() ? Items.AIR : this.item;
    }

    public boolean is(Item item) {
        return this.getItem() == item;
    }

    public int getCount() {
        return this.isEmpty() ? 0 : this.count;
    }

    public void shrink(int amount) {
        this.count -= amount;
    }

    // The stack's own value, else the item's default.
    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<T> type) {
        return this.components.containsKey(type) ? (T) this.components.get(type) : this.item.getComponent(type);
    }

    @SuppressWarnings("unchecked")
    public <T> T set(DataComponentType<T> type, T value) {
        return (T) this.components.put(type, value);
    }

    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        return this.getItem().use(level, player, hand);
    }
}
