// Stand-in for Minecraft's InteractionResult (host).
package net.minecraft.world;

/**
 * A plain enum here, where the game has an interface whose success results can carry more.
 */
public enum InteractionResult {
    SUCCESS, CONSUME, FAIL, PASS
}
