// Stand-in for Minecraft's RegistryFriendlyByteBuf (host).
package net.minecraft.network;

/**
 * Carries no registry access here, unlike the game's buffer.
 */
public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
}
