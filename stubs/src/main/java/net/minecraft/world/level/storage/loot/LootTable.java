// Stand-in for Minecraft's LootTable (host): only its key is used; no data is loaded.
package net.minecraft.world.level.storage.loot;

public class LootTable {
}
