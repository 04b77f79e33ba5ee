// Stand-in for Minecraft's Abilities (host).
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean instabuild;
}
