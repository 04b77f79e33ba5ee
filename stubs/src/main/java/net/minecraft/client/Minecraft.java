// Stand-in for Minecraft's client (host).
package net.minecraft.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;

public class Minecraft {
    private static Minecraft instance;

    public final Font font = new Font();
    public final MultiPlayerGameMode gameMode = new MultiPlayerGameMode();
    public LocalPlayer player;
    public ClientLevel level;
    public Screen screen;
    private final MinecraftServer singleplayerServer;

    public Minecraft(MinecraftServer singleplayerServer) {
        instance = this;
        this.singleplayerServer = singleplayerServer;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public MinecraftServer getSingleplayerServer() {
        return this.singleplayerServer;
    }

    // The GUI is laid out at 1280x720 with a GUI scale of 2.
    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) {
            screen.init(640, 360);
        }
    }

    /**
     * Only the end-tick event fires here, while the game's tick also advances the level, the
     * screen and the player.
     */
    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
