// Stand-in for Minecraft's GuiGraphicsExtractor (host): records the text a screen draws.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class GuiGraphicsExtractor {
    public final List<String> texts = new ArrayList<>();

    public void text(Font font, String text, int x, int y, int color, boolean dropShadow) {
        this.texts.add(text);
    }
}
