// Stand-in for Minecraft's SoundSource (host).
package net.minecraft.sounds;

/**
 * Only three of the game's many sound categories exist here.
 */
public enum SoundSource {
    BLOCKS, NEUTRAL, PLAYERS
}
