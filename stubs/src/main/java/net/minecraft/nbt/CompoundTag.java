// Stand-in for Minecraft's CompoundTag (host).
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    public void putString(String key, String value) {
        this.tags.put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        this.tags.put(key, value);
    }

    public Optional<String> getString(String key) {
        return this.tags.get(key) instanceof String s ? Optional.of(s) : Optional.empty();
    }

    public boolean getBooleanOr(String key, boolean defaultValue) {
        return this.tags.get(key) instanceof Boolean b ? b : defaultValue;
    }

    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        copy.tags.putAll(this.tags);
        return copy;
    }
}
