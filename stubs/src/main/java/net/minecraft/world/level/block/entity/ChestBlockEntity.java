// Stand-in for Minecraft's ChestBlockEntity (host).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootTable;

/**
 * setLootTable ignores the seed, which Minecraft keeps for rolling the loot.
 */
public class ChestBlockEntity extends BlockEntity {
    private ResourceKey<LootTable> lootTable;

    public ChestBlockEntity(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    public void setLootTable(ResourceKey<LootTable> lootTable, long seed) {
        this.lootTable = lootTable;
    }

    public ResourceKey<LootTable> getLootTable() {
        return this.lootTable;
    }
}
