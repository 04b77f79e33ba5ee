/*
 * Builds a paged menu of the biomes in the client world's registry, eight buttons per page, sorted
 * by full id string. Each init call rebuilds the sorted list and the buttons for the current page.
 * The Prev and Next buttons change the page and then call rebuildWidgets, which runs init again.
 * Choosing a biome sends its id to the server in a TeleportBiomePayload and closes the screen.
 */
package com.example.client.screen;

import com.example.ModNetworking;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;

/**
 * Paginated alphabetical list of all registered biomes. Selecting one sends a
 * teleport request for that biome to the server and closes the screen.
 */
public class MagicMirrorScreen extends Screen {

    private final List<ResourceKey<Biome>> biomes = new ArrayList<>();
    /**
     * Zero-based page index. It is kept across init calls, so a rebuild redraws the same page.
     */
    private int page = 0;
    private static final int PER_PAGE = 8;

    public MagicMirrorScreen() {
        super(Component.literal("Magic Mirror"));
    }

    @Override
    protected void init() {
        biomes.clear();
        Minecraft mc = Minecraft.getInstance();
        if (mc.level != null) {
            Registry<Biome> registry = mc.level.registryAccess().lookupOrThrow(Registries.BIOME);
            registry.listElementIds().forEach(biomes::add);
            // Sort alphabetically by id string.
            biomes.sort(Comparator.comparing(k -> biomeId(k).toString()));
        }

        // The page is a half-open range. With 20 biomes and page 2, start is 16 and end is min(24,
        // 20) = 20, so four buttons are made. With no client level the list is empty and end is 0.
        int start = page * PER_PAGE;
        int end = Math.min(start + PER_PAGE, biomes.size());
        int y = 40;
        for (int i = start; i < end; i++) {
            ResourceKey<Biome> key = biomes.get(i);
            String label = formatName(key);
            addRenderableWidget(Button.builder(Component.literal(label), btn -> {
                ClientPlayNetworking.send(new ModNetworking.TeleportBiomePayload(biomeId(key)));
                onClose();
            }).bounds(width / 2 - 120, y, 240, 20).build());
            y += 22;
        }

        // The navigation buttons sit 28 pixels above the bottom edge. Prev appears only after the
        // first page, and Next only while entries remain past this one.
        int bottom = height - 28;
        if (page > 0) {
            addRenderableWidget(Button.builder(Component.literal("< Prev"), btn -> {
                page--;
                rebuildWidgets();
            }).bounds(width / 2 - 120, bottom, 70, 20).build());
        }
        if (end < biomes.size()) {
            addRenderableWidget(Button.builder(Component.literal("Next >"), btn -> {
                page++;
                rebuildWidgets();
            }).bounds(width / 2 + 50, bottom, 70, 20).build());
        }
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        super.extractRenderState(graphics, mouseX, mouseY, delta);
        // The title is drawn after the base screen content, at y 15, above the first button row at
        // y 40. The colour is opaque white as ARGB.
        graphics.text(font, "Magic Mirror — choose a biome", width / 2 - 80, 15, 0xFFFFFFFF, true);
    }

    /**
     * First tries the identifier() accessor. If that throws, it retries through reflection on a
     * method named location. If both fail, it returns the default-namespace id plains.
     */
    private static Identifier biomeId(ResourceKey<Biome> key) {
        try {
            return key.identifier();
        } catch (Throwable ignored) {
            // Fallback for mappings where the accessor is named location().
            try {
                return (Identifier) ResourceKey.class.getMethod("location").invoke(key);
            } catch (Exception e) {
                return Identifier.withDefaultNamespace("plains");
            }
        }
    }

    /**
     * Underscores become spaces, the first letter is capitalised and any non-minecraft namespace
     * is appended, so minecraft:dark_forest gives Dark forest and mymod:ash_dunes gives Ash dunes
     * (mymod). An empty path falls back to the whole id string.
     */
    private static String formatName(ResourceKey<Biome> key) {
        Identifier id = biomeId(key);
        String path = id.getPath().replace('_', ' ');
        if (path.isEmpty()) return id.toString();
        String name = Character.toUpperCase(path.charAt(0)) + path.substring(1);
        // Suffix modded namespaces so they're distinguishable.
        if (!"minecraft".equals(id.getNamespace())) {
            name = name + " (" + id.getNamespace() + ")";
        }
        return name;
    }
}
