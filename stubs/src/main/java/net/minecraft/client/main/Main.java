// Stand-in for Minecraft's client start with Fabric Loader's part: loads mods, prints their ids.
package net.minecraft.client.main;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.CreativeModeTab;

public class Main {
    private static Set<String> loadedModIds;

    /**
     * Unlike the game's main, which opens a window and runs the game loop, this one only loads the
     * mods, prints what they registered and returns.
     */
    public static void main(String[] args) throws Exception {
        Set<String> modIds = loadMods();
        print("Blocks", BuiltInRegistries.BLOCK, modIds);
        print("Items", BuiltInRegistries.ITEM, modIds);
        print("Entity types", BuiltInRegistries.ENTITY_TYPE, modIds);
        print("Particle types", BuiltInRegistries.PARTICLE_TYPE, modIds);
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
            if (modIds.contains(BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab).getNamespace())) {
                System.out.println("Creative tab " + BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab) + ":");
                tab.getDisplayItems().forEach(stack -> System.out.println("  " + BuiltInRegistries.ITEM.getKey(stack.getItem())));
            }
        }
        System.out.println("Renderers:");
        EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context()).forEach((type, renderer) ->
                System.out.println("  " + BuiltInRegistries.ENTITY_TYPE.getKey(type) + " -> " + renderer.getClass().getName()));
    }

    // Reads every fabric.mod.json on the class path and runs the "main" entry points, then the
    // "client" ones. Registries are global, so loading happens once a process; later calls only
    // return the mod ids.
    public static synchronized Set<String> loadMods() throws Exception {
        if (loadedModIds != null) {
            return loadedModIds;
        }
        Set<String> modIds = new LinkedHashSet<>();
        List<String> mains = new ArrayList<>();
        List<String> clients = new ArrayList<>();
        for (URL url : Collections.list(Main.class.getClassLoader().getResources("fabric.mod.json"))) {
            try (InputStreamReader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
                modIds.add(mod.get("id").getAsString());
                JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
                // A mod without an entrypoints object, or without either array, fails here with an
                // exception. An entry that is an object rather than a class name fails too. Fabric
                // Loader treats all of these as valid.
                entrypoints.getAsJsonArray("main").forEach(e -> mains.add(e.getAsString()));
                entrypoints.getAsJsonArray("client").forEach(e -> clients.add(e.getAsString()));
            }
        }
        for (String name : mains) {
            ((ModInitializer) Class.forName(name).getDeclaredConstructor().newInstance()).onInitialize();
        }
        for (String name : clients) {
            ((ClientModInitializer) Class.forName(name).getDeclaredConstructor().newInstance()).onInitializeClient();
        }
        loadedModIds = modIds;
        return modIds;
    }

    private static <T> void print(String title, Registry<T> registry, Set<String> modIds) {
        System.out.println(title + ":");
        for (T value : registry) {
            Identifier id = registry.getKey(value);
            if (modIds.contains(id.getNamespace())) {
                System.out.println("  " + id);
            }
        }
    }
}
