// Stand-in for Minecraft's CreativeModeTab (host).
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public class CreativeModeTab {
    private final DisplayItemsGenerator displayItemsGenerator;

    private CreativeModeTab(DisplayItemsGenerator displayItemsGenerator) {
        this.displayItemsGenerator = displayItemsGenerator;
    }

    /**
     * Row and column are ignored; the game uses them to place the tab.
     */
    public static Builder builder(Row row, int column) {
        return new Builder();
    }

    // Runs the generator each time, as the game does when the tab's contents are built.
    public List<ItemStack> getDisplayItems() {
        List<ItemStack> items = new ArrayList<>();
        this.displayItemsGenerator.accept(new ItemDisplayParameters(), item -> items.add(new ItemStack(item)));
        return items;
    }

    public enum Row {
        TOP, BOTTOM
    }

    public record ItemDisplayParameters() {
    }

    public interface Output {
        void accept(Item item);
    }

    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters params, Output output);
    }

    public static class Builder {
        private DisplayItemsGenerator displayItemsGenerator = (params, output) -> {
        };

        /**
         * Ignored here, as is the icon; the game shows both on the tab.
         */
        public Builder title(Component displayName) {
            return this;
        }

        public Builder icon(Supplier<ItemStack> iconGenerator) {
            return this;
        }

        public Builder displayItems(DisplayItemsGenerator displayItemsGenerator) {
            this.displayItemsGenerator = displayItemsGenerator;
            return this;
        }

        public CreativeModeTab build() {
            return new CreativeModeTab(this.displayItemsGenerator);
        }
    }
}
