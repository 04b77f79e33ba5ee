/*
 * Sets up one fresh, loaded mod environment per test: the mods are loaded, and a server with an
 * overworld and one player is built. Test classes create one as a field, so each test instance
 * gets its own world. The helpers spawn mobs at y 64, lay an optional stone floor at y 63, and
 * tick the server either a fixed number of times or until a condition holds.
 */
package com.example;

import java.util.function.BooleanSupplier;

import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Blocks;

/**
 * The mod loaded as the start loads it, and a fresh server with one level and one player, who
 * stands far away until a test moves them.
 */
final class TestWorld {
    final MinecraftServer server;
    final ServerLevel level;
    final ServerPlayer player;

    TestWorld() {
        try {
            // The checked exception is wrapped so that test classes can build a TestWorld in field
            // initializers.
            Main.loadMods();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        this.server = new MinecraftServer();
        this.level = this.server.overworld();
        this.player = new ServerPlayer(this.level);
        // Far from the mobs spawned near the origin, so the player does not trigger any behaviour
        // that needs a player nearby.
        this.player.setPos(1000, 64, 1000);
        this.level.addFreshEntity(this.player);
    }

    /** A stone floor at y 63 from -radius to radius, so mobs stand at y 64. */
    TestWorld floor(int radius) {
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                this.level.setBlock(new BlockPos(x, 63, z), Blocks.STONE.defaultBlockState(), 3);
            }
        }
        return this;
    }

    <T extends Entity> T spawn(EntityType<T> type, int x, int z) {
        // Spawns on top of a y 63 floor cell; callers use the result without a null check.
        return type.spawn(this.level, new BlockPos(x, 64, z), EntitySpawnReason.SPAWN_ITEM_USE);
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            this.server.tick();
        }
    }

    /** Ticks until the condition holds, for at most 4000 ticks. */
    void tickUntil(BooleanSupplier condition) {
        // The condition is checked before each tick, so a condition that already holds costs no
        // ticks, and after 4000 ticks the method returns without failing.
        for (int i = 0; i < 4000 && !condition.getAsBoolean(); i++) {
            this.server.tick();
        }
    }
}
