// Stand-in for Minecraft's Inventory (host).
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    private final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
    private int selected;
    ItemStack offhand = ItemStack.EMPTY;

    /**
     * Only the 36 main slots are indexed here; the game's slot numbers also reach armour and
     * offhand.
     */
    public ItemStack getItem(int slot) {
        return this.items.get(slot);
    }

    public void setItem(int slot, ItemStack stack) {
        this.items.set(slot, stack);
    }

    public int getSelectedSlot() {
        return this.selected;
    }

    public ItemStack getSelectedItem() {
        return this.items.get(this.selected);
    }

    // The stand-in puts a stack into the first empty slot only; false when there is none.
    public boolean add(ItemStack stack) {
        int slot = this.items.indexOf(ItemStack.EMPTY);
        if (slot < 0) {
            return false;
        }
        this.items.set(slot, stack);
        return true;
    }
}
