// Stand-in for Minecraft's GoalSelector (host): no AI runs, so goals are taken and dropped.
package net.minecraft.world.entity.ai.goal;

public class GoalSelector {
    public void addGoal(int priority, Goal goal) {
    }
}
