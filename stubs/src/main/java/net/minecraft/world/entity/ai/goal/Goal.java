// Stand-in for Minecraft's Goal (host): no goal is ever run.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
}
