// Stand-in for Minecraft's MultiPlayerGameMode (host).
package net.minecraft.client.multiplayer;

import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;

public class MultiPlayerGameMode {
    // Fabric's callback answers first; only a pass lets the item itself act.
    public InteractionResult useItem(Player player, InteractionHand hand) {
        InteractionResult result = UseItemCallback.EVENT.invoker().interact(player, player.level(), hand);
        return result != InteractionResult.PASS ? result : player.getItemInHand(hand).use(player.level(), player, hand);
    }
}
