// Stand-in for Minecraft's PoseStack (host).
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>();

    public PoseStack() {
        this.poses.push(new Pose(new Matrix4f()));
    }

    public void pushPose() {
        // The new top starts as a copy, so changes after the push are undone by the pop.
        this.poses.push(new Pose(new Matrix4f(this.last().pose())));
    }

    public void popPose() {
        this.poses.pop();
    }

    public Pose last() {
        return this.poses.peek();
    }

    public void translate(float x, float y, float z) {
        this.last().pose().translate(x, y, z);
    }

    public void scale(float x, float y, float z) {
        this.last().pose().scale(x, y, z);
    }

    /**
     * Minecraft's PoseStack also rotates each pose's normal matrix; this stub's Pose holds only
     * the pose matrix.
     */
    public void mulPose(Quaternionf rotation) {
        this.last().pose().rotate(rotation);
    }

    public record Pose(Matrix4f pose) {
    }
}
