// Stand-in for Minecraft's Screen (host): its widgets and life cycle, nothing drawn.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.network.chat.Component;

public abstract class Screen implements Renderable {
    protected final Component title;
    protected final Minecraft minecraft;
    protected final Font font;
    public int width;
    public int height;
    private final List<Renderable> renderables = new ArrayList<>();

    protected Screen(Component title) {
        this.title = title;
        this.minecraft = Minecraft.getInstance();
        this.font = this.minecraft.font;
    }

    public final void init(int width, int height) {
        this.width = width;
        this.height = height;
        this.rebuildWidgets();
    }

    protected void init() {
    }

    protected void rebuildWidgets() {
        this.renderables.clear();
        this.init();
    }

    protected <T extends Renderable> T addRenderableWidget(T widget) {
        this.renderables.add(widget);
        return widget;
    }

    /**
     * This stub keeps one list, so this returns a copy of the added widgets, whereas the game
     * keeps children apart from renderables.
     */
    public List<Renderable> children() {
        return List.copyOf(this.renderables);
    }

    public void onClose() {
        this.minecraft.setScreen(null);
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        for (Renderable renderable : this.renderables) {
            renderable.extractRenderState(graphics, mouseX, mouseY, partialTick);
        }
    }
}
