// Stand-in for Minecraft's PathNavigation (host): no pathfinding, it records its target.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;

public class PathNavigation {
    private BlockPos targetPos;

    /**
     * Always true here; the game returns false when no path can be found.
     */
    public boolean moveTo(double x, double y, double z, double speed) {
        this.targetPos = BlockPos.containing(x, y, z);
        return true;
    }

    public boolean isDone() {
        return this.targetPos == null;
    }

    public void stop() {
        this.targetPos = null;
    }

    public BlockPos getTargetPos() {
        return this.targetPos;
    }
}
