// Stand-in for Minecraft's ServerPlayer (host): a player on the server, with its chat recorded.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    // System messages sent to this player, in order, so that tests can read them.
    public final List<Component> systemMessages = new ArrayList<>();
    public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode();

    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    @Override
    public ServerLevel level() {
        return (ServerLevel) super.level();
    }

    public void sendSystemMessage(Component message) {
        this.systemMessages.add(message);
    }
}
