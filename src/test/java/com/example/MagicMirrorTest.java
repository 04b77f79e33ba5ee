/*
 * Tests the full mirror flow: the client use opens MagicMirrorScreen, the buttons page through
 * biomes, and a choice sends a TeleportBiomePayload. After a server tick the payload has moved the
 * player and sent a chat message. A second test covers unknown ids, biomes that cannot be found,
 * and a player without a mirror.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.*;

import com.example.ModNetworking.TeleportBiomePayload;
import com.example.client.screen.MagicMirrorScreen;

import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

/** Job 14: from using the mirror on the client to the teleport on the server. */
class MagicMirrorTest {
    private final TestWorld world = new TestWorld();
    private final Minecraft client = new Minecraft(this.world.server);
    private final InteractionHand hand = InteractionHand.MAIN_HAND;

    MagicMirrorTest() {
        // Only this desert strip and the stone block at x 2016 give the teleport a single, known
        // landing spot.
        this.world.level.setBiome(2000, -100000, 2100, 100000, Biomes.DESERT);
        this.world.level.setBlock(new BlockPos(2016, 70, 0), Blocks.STONE.defaultBlockState(), 3);
        this.world.player.setPos(0.5, 64, 0.5);
        this.world.player.setItemInHand(this.hand, new ItemStack(ModItems.MAGIC_MIRROR));
        this.client.level = new ClientLevel(this.world.server.registryAccess());
        this.client.player = new LocalPlayer(this.client.level);
        // The client player shares the server player's UUID, so both sides refer to the same
        // player.
        this.client.player.setUUID(this.world.player.getUUID());
        this.client.player.setItemInHand(this.hand, new ItemStack(ModItems.MAGIC_MIRROR));
    }

    private List<String> labels() {
        // Every child is cast to Button, so this fails if the screen ever holds a widget of
        // another type.
        return this.client.screen.children().stream().map(b -> ((Button) b).getMessage().getString()).toList();
    }

    private void press(String label) {
        // orElseThrow makes a missing label fail the test instead of silently doing nothing.
        this.client.screen.children().stream().map(b -> (Button) b)
                .filter(b -> b.getMessage().getString().equals(label)).findFirst().orElseThrow().onPress();
    }

    @Test
    void usingTheMirrorOpensTheBiomeListAndAChoiceTeleports() {
        assertEquals(InteractionResult.SUCCESS, this.client.gameMode.useItem(this.client.player, this.hand));
        // On the server the mirror itself does nothing, so its use passes.
        assertEquals(InteractionResult.PASS, this.world.player.gameMode.useItem(this.world.player, this.world.level,
                this.world.player.getMainHandItem(), this.hand));
        assertNull(this.client.screen);
        // The screen opens only once the client ticks after the use.
        this.client.tick();
        assertInstanceOf(MagicMirrorScreen.class, this.client.screen);
        // Biomes are sorted by name, eight to a page, plus a Next button. The second page holds
        // the remaining five and a Prev button.
        assertEquals(List.of("Beach", "Birch forest", "Dark forest", "Desert", "Forest", "Jungle", "Mangrove swamp",
                "Plains", "Next >"), labels());
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        this.client.screen.extractRenderState(graphics, 0, 0, 0);
        assertTrue(graphics.texts.contains("Magic Mirror — choose a biome"));
        press("Next >");
        assertEquals(List.of("River", "Savanna", "Savanna plateau", "Sparse jungle", "Swamp", "< Prev"), labels());
        press("< Prev");

        press("Desert");
        assertNull(this.client.screen);
        // The player stays at y 64 until the server tick handles the payload.
        assertEquals(64, this.world.player.getY());
        this.world.tick(1);
        // The player lands centred on the stone block, one block above its y of 70.
        assertEquals(List.of(2016.5, 71.0, 0.5), List.of(this.world.player.getX(), this.world.player.getY(), this.world.player.getZ()));
        assertEquals(List.of(Component.literal("Teleported to Desert")), this.world.player.systemMessages);
    }

    @Test
    void unknownOrMissingBiomesAreReportedAndNoMirrorMeansNothing() {
        ClientPlayNetworking.send(new TeleportBiomePayload(Identifier.withDefaultNamespace("nowhere")));
        ClientPlayNetworking.send(new TeleportBiomePayload(Identifier.withDefaultNamespace("beach")));
        this.world.tick(1);
        // The first message reports an id the registry lacks. The second reports a known biome
        // that could not be found.
        assertEquals(List.of(Component.literal("Unknown biome: minecraft:nowhere"), Component.literal("Could not find biome: beach")),
                this.world.player.systemMessages);

        this.world.player.setItemInHand(this.hand, ItemStack.EMPTY);
        ClientPlayNetworking.send(new TeleportBiomePayload(Identifier.withDefaultNamespace("desert")));
        this.world.tick(1);
        // Without a mirror in hand, the payload adds no message and the player does not move.
        assertEquals(2, this.world.player.systemMessages.size());
        assertEquals(0.5, this.world.player.getX());
    }
}
