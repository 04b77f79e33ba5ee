// Stand-in for Minecraft's Registry (host).
package net.minecraft.core;

import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public interface Registry<T> extends Iterable<T> {
    ResourceKey<? extends Registry<T>> key();

    Holder.Reference<T> register(ResourceKey<T> key, T value);

    Optional<Holder.Reference<T>> get(ResourceKey<T> key);

    T getValue(Identifier id);

    Identifier getKey(T value);

    Stream<ResourceKey<T>> listElementIds();

    default T getValue(ResourceKey<T> key) {
        return this.getValue(key.identifier());
    }

    @SuppressWarnings("unchecked")
    static <T> T register(Registry<? super T> registry, Identifier id, T value) {
        Registry<T> typed = (Registry<T>) registry;
        typed.register(ResourceKey.create(typed.key(), id), value);
        return value;
    }

    static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        registry.register(key, value);
        return value;
    }
}
