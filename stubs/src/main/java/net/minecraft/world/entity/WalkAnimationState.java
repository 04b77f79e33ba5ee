// Stand-in for Minecraft's WalkAnimationState (host).
package net.minecraft.world.entity;

import net.minecraft.util.Mth;

public class WalkAnimationState {
    private float speedOld;
    private float speed;
    private float position;

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void update(float movementSpeed, float multiplier, float scale) {
        this.speedOld = this.speed;
        this.speed += (movementSpeed - this.speed) * multiplier;
        this.position += this.speed * scale;
    }

    public float speed(float partialTick) {
        return Mth.lerp(partialTick, this.speedOld, this.speed);
    }

    public float position(float partialTick) {
        return this.position - this.speed * (1.0F - partialTick);
    }
}
