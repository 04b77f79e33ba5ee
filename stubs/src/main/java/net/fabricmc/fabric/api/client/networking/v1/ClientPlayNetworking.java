// Stand-in for Fabric API's ClientPlayNetworking (host): the codec round trip in one process.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public final class ClientPlayNetworking {
    @SuppressWarnings("unchecked")
    public static <T extends CustomPacketPayload> void send(T payload) {
        CustomPacketPayload.Type<T> type = (CustomPacketPayload.Type<T>) payload.type();
        StreamCodec<? super RegistryFriendlyByteBuf, T> codec = PayloadTypeRegistry.serverboundPlay().get(type);
        if (codec == null) {
            throw new IllegalArgumentException("Payload type " + type.id() + " is not registered");
        }
        // Unlike Fabric, which sends the payload over the connection and runs the receiver later
        // on the server thread, this stub encodes and decodes it in place and calls the receiver
        // at once.
        Minecraft client = Minecraft.getInstance();
        MinecraftServer server = client.getSingleplayerServer();
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
        codec.encode(buf, payload);
        T received = codec.decode(buf);
        ServerPlayer player = server.getPlayerList().getPlayer(client.player.getUUID());
        ServerPlayNetworking.PlayPayloadHandler<T> handler = ServerPlayNetworking.getReceiver(type);
        if (handler != null && player != null) {
            handler.receive(received, new Context(server, player));
        }
    }

    private record Context(MinecraftServer server, ServerPlayer player) implements ServerPlayNetworking.Context {
    }
}
