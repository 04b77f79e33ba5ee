// Stand-in for Minecraft's Property (host).
package net.minecraft.world.level.block.state.properties;

import java.util.List;

/**
 * Discards the name, which Minecraft keeps.
 */
public abstract class Property<T extends Comparable<T>> {
    private final Class<T> valueClass;
    private final List<T> values;

    protected Property(String name, Class<T> valueClass, List<T> values) {
        this.valueClass = valueClass;
        this.values = values;
    }

    public Class<T> getValueClass() {
        return this.valueClass;
    }

    public List<T> getPossibleValues() {
        return this.values;
    }
}
