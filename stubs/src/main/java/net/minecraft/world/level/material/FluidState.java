// Stand-in for Minecraft's FluidState (host).
package net.minecraft.world.level.material;

public record FluidState(Fluid type) {
    public boolean isEmpty() {
        return this.type == Fluids.EMPTY;
    }
}
