// Stand-in for Minecraft's Biome (host): only its mob spawns.
package net.minecraft.world.level.biome;

public class Biome {
    private final MobSpawnSettings mobSettings = new MobSpawnSettings();

    public MobSpawnSettings getMobSettings() {
        return this.mobSettings;
    }
}
