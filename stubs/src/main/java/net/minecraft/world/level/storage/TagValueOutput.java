// Stand-in for Minecraft's TagValueOutput (host).
package net.minecraft.world.level.storage;

import net.minecraft.nbt.CompoundTag;

public class TagValueOutput implements ValueOutput {
    private final CompoundTag output = new CompoundTag();

    @Override
    public void putBoolean(String key, boolean value) {
        this.output.putBoolean(key, value);
    }

    public CompoundTag buildResult() {
        return this.output;
    }
}
