// Stand-in for Minecraft's DataComponentType (host).
package net.minecraft.core.component;

public record DataComponentType<T>(String name) {
}
