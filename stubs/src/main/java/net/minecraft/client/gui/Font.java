// Stand-in for Minecraft's Font (host): nothing is drawn.
package net.minecraft.client.gui;

public class Font {
}
