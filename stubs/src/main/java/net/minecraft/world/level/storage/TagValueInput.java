// Stand-in for Minecraft's TagValueInput (host).
package net.minecraft.world.level.storage;

import net.minecraft.nbt.CompoundTag;

public class TagValueInput implements ValueInput {
    private final CompoundTag input;

    public TagValueInput(CompoundTag input) {
        this.input = input;
    }

    @Override
    public boolean getBooleanOr(String key, boolean defaultValue) {
        return this.input.getBooleanOr(key, defaultValue);
    }
}
