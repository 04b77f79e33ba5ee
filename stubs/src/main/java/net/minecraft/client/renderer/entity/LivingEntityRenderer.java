// Stand-in for Minecraft's LivingEntityRenderer (host).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import org.joml.Matrix4f;

public abstract class LivingEntityRenderer<T extends LivingEntity, S extends LivingEntityRenderState, M extends EntityModel<? super S>>
        extends EntityRenderer<T, S> {
    protected M model;

    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
        this.shadowRadius = shadowRadius;
    }

    public abstract Identifier getTextureLocation(S state);

    @Override
    public void extractRenderState(T entity, S state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        state.bodyRot = entity.yBodyRot;
        // The head turn is kept relative to the body, which the model applies on top of the body yaw.
        state.yRot = Mth.wrapDegrees(entity.yHeadRot - entity.yBodyRot);
        state.xRot = entity.getXRot();
        state.walkAnimationPos = entity.walkAnimation.position(partialTick);
        state.walkAnimationSpeed = entity.walkAnimation.speed(partialTick);
    }

    public void submit(S state, PoseStack poseStack, SubmitNodeCollector collector) {
        // The game's order: each step works in the frame the previous one left.
        poseStack.pushPose();
        poseStack.scale(state.scale, state.scale, state.scale);
        // Only the body's yaw turn here; the game's version also tips dying entities over, lays
        // sleeping ones down and turns some named ones upside down.
        this.setupRotations(state, poseStack, state.bodyRot, state.scale);
        // Model space has y pointing down, so flip it (and x, to keep the handedness).
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        this.scale(state, poseStack);
        // Models stand on y = 24 units, 1.5 blocks; this puts their feet on the entity's position.
        poseStack.translate(0.0F, -1.501F, 0.0F);
        this.model.setupAnim(state);
        // Only the model is drawn; the game's renderer also draws its added render layers and the
        // name tag.
        collector.submitModel(this.model, this.getTextureLocation(state), new Matrix4f(poseStack.last().pose()), state.lightCoords);
        poseStack.popPose();
    }

    protected void setupRotations(S state, PoseStack poseStack, float bodyRot, float scale) {
        poseStack.mulPose(Axis.YP.rotationDegrees(180.0F - bodyRot));
    }

    protected void scale(S state, PoseStack poseStack) {
    }
}
