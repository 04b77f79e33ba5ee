// Stand-in for Minecraft's EntityDataSerializer (host).
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
