/*
 * Lets a client ask the server to teleport its player to the nearest area of a named biome. The
 * client sends a payload holding only the biome id, and the receiver passes the request to the
 * server thread. There, teleportToBiome checks that a magic mirror is held, validates the id,
 * searches for the biome, picks a standing spot with findSafeSurface and moves the player. Each
 * failure after the mirror check ends with a chat message and no teleport.
 */
package com.example;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.Heightmap;

public class ModNetworking {

    public record TeleportBiomePayload(Identifier biomeId) implements CustomPacketPayload {
        public static final CustomPacketPayload.Type<TeleportBiomePayload> TYPE =
                new CustomPacketPayload.Type<>(TELEPORT_BIOME_ID);

        /**
         * The wire format is just the identifier, so the server works out everything else from the
         * sending player.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, TeleportBiomePayload> CODEC =
                StreamCodec.composite(Identifier.STREAM_CODEC, TeleportBiomePayload::biomeId, TeleportBiomePayload::new);

        @Override
        public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
            return TYPE;
        }
    }

    public static final Identifier TELEPORT_BIOME_ID =
            Identifier.fromNamespaceAndPath(BeansMobs.MOD_ID, "teleport_biome");

    public static void register() {
        PayloadTypeRegistry.serverboundPlay().register(TeleportBiomePayload.TYPE, TeleportBiomePayload.CODEC);
        ServerPlayNetworking.registerGlobalReceiver(TeleportBiomePayload.TYPE, (payload, ctx) -> {
            ServerPlayer player = ctx.player();
            Identifier biomeId = payload.biomeId();
            // Network handlers run off the main server thread, so the world work is queued onto
            // the server thread with execute.
            ctx.server().execute(() -> teleportToBiome(player, biomeId));
        });
    }

    private static void teleportToBiome(ServerPlayer player, Identifier biomeId) {
        // The packet carries no item, so the requirement is checked here; without a mirror in
        // either hand the request is dropped silently.
        if (!player.getMainHandItem().is(ModItems.MAGIC_MIRROR)
                && !player.getOffhandItem().is(ModItems.MAGIC_MIRROR)) {
            return;
        }
        ServerLevel level = player.level();
        ResourceKey<Biome> biomeKey = ResourceKey.create(Registries.BIOME, biomeId);
        Registry<Biome> biomeRegistry = level.registryAccess().lookupOrThrow(Registries.BIOME);

        if (biomeRegistry.get(biomeKey).isEmpty()) {
            player.sendSystemMessage(Component.literal("Unknown biome: " + biomeId));
            return;
        }

        // Searches up to 6400 blocks from the player, sampling every 32 blocks horizontally and
        // every 64 vertically, and returns null when no matching biome is sampled.
        var result = level.findClosestBiome3d(
                holder -> holder.is(biomeKey),
                player.blockPosition(),
                6400, 32, 64
        );

        if (result == null) {
            player.sendSystemMessage(Component.literal("Could not find biome: " + biomeId.getPath()));
            return;
        }

        BlockPos biomePos = result.getFirst();
        BlockPos surface = findSafeSurface(level, biomePos, biomeKey);
        if (surface == null) {
            player.sendSystemMessage(Component.literal("No safe surface in that biome."));
            return;
        }

        double x = surface.getX() + 0.5;
        double y = surface.getY();
        double z = surface.getZ() + 0.5;

        player.teleportTo(x, y, z);
        // Cleared so fall distance gathered before the teleport does not turn into damage at the
        // destination.
        player.fallDistance = 0.0;

        player.sendSystemMessage(Component.literal("Teleported to " + formatBiomeName(biomeId)));
    }

    // Walks down from the heightmap top looking for two free blocks above a solid one, or from the
    // found y under a ceiling (the top is the roof) or a top outside the biome (an underground one).
    private static BlockPos findSafeSurface(ServerLevel level, BlockPos found, ResourceKey<Biome> biomeKey) {
        int x = found.getX();
        int z = found.getZ();
        int y = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);
        boolean below = level.dimensionType().hasCeiling() || !level.getBiome(new BlockPos(x, y, z)).is(biomeKey);
        BlockPos.MutableBlockPos mpos = new BlockPos.MutableBlockPos(x, below ? found.getY() : y, z);
        // Checks at most 16 positions, moving down one block each time; for a start at y 70 that
        // covers feet heights 70 down to 55.
        for (int i = 0; i < 16; i++) {
            BlockPos feet = mpos.immutable();
            BlockPos head = feet.above();
            BlockPos floor = feet.below();
            boolean feetClear = level.getBlockState(feet).getCollisionShape(level, feet).isEmpty();
            boolean headClear = level.getBlockState(head).getCollisionShape(level, head).isEmpty();
            // A floor counts if it renders as a full block or has any collision shape, so slabs
            // and similar partial blocks qualify.
            boolean floorSolid = level.getBlockState(floor).isSolidRender()
                    || !level.getBlockState(floor).getCollisionShape(level, floor).isEmpty();
            if (feetClear && headClear && floorSolid) {
                return feet;
            }
            mpos.move(0, -1, 0);
        }
        // From the found y, the fallback would be on the roof or outside the biome.
        if (below) {
            return null;
        }
        // Surface fallback: one block above the y that the WORLD_SURFACE heightmap reports,
        // whatever blocks are there.
        y = level.getHeight(Heightmap.Types.WORLD_SURFACE, x, z);
        return new BlockPos(x, y + 1, z);
    }

    private static String formatBiomeName(Identifier id) {
        String path = id.getPath().replace('_', ' ');
        // An empty path falls back to the full id; otherwise underscores become spaces and only
        // the first letter is capitalised, so dark_forest shows as Dark forest.
        if (path.isEmpty()) return id.toString();
        return Character.toUpperCase(path.charAt(0)) + path.substring(1);
    }
}
