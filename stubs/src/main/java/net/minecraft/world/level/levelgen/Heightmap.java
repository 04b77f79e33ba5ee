// Stand-in for Minecraft's Heightmap (host).
package net.minecraft.world.level.levelgen;

import java.util.function.Predicate;

import net.minecraft.world.level.block.state.BlockState;

public class Heightmap {
    public enum Types {
        WORLD_SURFACE(state -> !state.isAir()),
        MOTION_BLOCKING(Types::blocksMotion),
        // No leaves exist in this stand-in, so this matches MOTION_BLOCKING.
        MOTION_BLOCKING_NO_LEAVES(Types::blocksMotion);

        private final Predicate<BlockState> isOpaque;

        Types(Predicate<BlockState> isOpaque) {
            this.isOpaque = isOpaque;
        }

        public Predicate<BlockState> isOpaque() {
            return this.isOpaque;
        }

        /**
         * This stub tests the collision shape; the game uses the state's own blocksMotion check
         * instead.
         */
        private static boolean blocksMotion(BlockState state) {
            return !state.getCollisionShape(null, null).isEmpty() || !state.getFluidState().isEmpty();
        }
    }
}
