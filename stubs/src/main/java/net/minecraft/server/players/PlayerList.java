// Stand-in for Minecraft's PlayerList (host).
package net.minecraft.server.players;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    private final MinecraftServer server;

    public PlayerList(MinecraftServer server) {
        this.server = server;
    }

    public ServerPlayer getPlayer(UUID uuid) {
        // Searches only the overworld's players, unlike the game, whose player list covers players
        // in every dimension.
        return this.server.overworld().players().stream().filter(p -> p.getUUID().equals(uuid)).findFirst().orElse(null);
    }
}
