// Stand-in for Minecraft's MinecraftServer (host).
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.Queue;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;

public class MinecraftServer {
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private final RegistryAccess registryAccess;
    private final ServerLevel overworld;
    private final PlayerList playerList = new PlayerList(this);

    // Builds the biome registry and applies the biome modifications that mods asked for, as
    // Fabric does when a server starts.
    public MinecraftServer() {
        MappedRegistry<Biome> biomes = new MappedRegistry<>(Registries.BIOME);
        for (ResourceKey<Biome> key : Biomes.ALL) {
            biomes.register(key, new Biome());
        }
        BiomeModifications.apply(biomes);
        this.registryAccess = new RegistryAccess(biomes);
        this.overworld = new ServerLevel(this);
    }

    public RegistryAccess registryAccess() {
        return this.registryAccess;
    }

    public ServerLevel overworld() {
        return this.overworld;
    }

    public PlayerList getPlayerList() {
        return this.playerList;
    }

    // Queued tasks run at the start of the next tick.
    public void execute(Runnable task) {
        // Always queued here, even from the server thread, where the game's execute runs the task
        // at once.
        this.tasks.add(task);
    }

    public void tick() {
        while (!this.tasks.isEmpty()) {
            this.tasks.poll().run();
        }
        this.overworld.tick();
    }
}
