// Stand-in for Minecraft's Model (host).
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;

public abstract class Model<S> {
    protected final ModelPart root;

    public Model(ModelPart root) {
        this.root = root;
    }

    public final ModelPart root() {
        return this.root;
    }

    public void setupAnim(S state) {
        this.resetPose();
    }

    public final void resetPose() {
        this.root.resetPose();
    }
}
