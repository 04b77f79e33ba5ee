/*
 * Draws the fennec fox with one of two models and textures, chosen each frame by whether the
 * entity is sleeping. extractRenderState copies the sleep flag and a smooth age into the state.
 * setupRotations then swaps the inherited model field before the base renderer draws, and
 * getTextureLocation picks the texture from the same flag.
 */
package com.example.client.renderer;

import com.example.client.model.FennecFoxAwakeModel;
import com.example.client.model.FennecFoxSleepModel;
import com.example.entity.FennecFoxEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.Identifier;

/**
 * Renderer for the Fennec Fox entity.
 * Switches between awake and sleep models based on sleeping state.
 */
public class FennecFoxRenderer extends MobRenderer<FennecFoxEntity, FennecFoxRenderState, EntityModel<FennecFoxRenderState>> {

    private static final Identifier AWAKE_TEXTURE = Identifier.fromNamespaceAndPath("beansmobs",
            "textures/entity/fennec_fox.png");
    private static final Identifier SLEEP_TEXTURE = Identifier.fromNamespaceAndPath("beansmobs",
            "textures/entity/fennec_fox_sleep.png");

    private final EntityModel<FennecFoxRenderState> awakeModel;
    private final EntityModel<FennecFoxRenderState> sleepModel;

    public FennecFoxRenderer(EntityRendererProvider.Context context) {
        super(context, new FennecFoxAwakeModel(FennecFoxAwakeModel.createBodyLayer().bakeRoot()), 0.4f);
        // Keeps the awake model that the base class built, because the model field is overwritten
        // on every render.
        this.awakeModel = this.model;
        this.sleepModel = new FennecFoxSleepModel(FennecFoxSleepModel.createBodyLayer().bakeRoot());
    }

    @Override
    public FennecFoxRenderState createRenderState() {
        return new FennecFoxRenderState();
    }

    @Override
    public void extractRenderState(FennecFoxEntity entity, FennecFoxRenderState state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        state.sleeping = entity.isFoxSleeping();
        // Tick count plus the fraction of the current tick, e.g. 100 ticks at partialTick 0.5
        // gives 100.5, for smooth motion between ticks.
        state.ageInTicks = entity.tickCount + partialTick;
    }

    @Override
    protected void setupRotations(FennecFoxRenderState state, PoseStack poseStack, float bodyRot, float scale) {
        // One renderer instance serves every fox, so the model is reassigned on each render and
        // one fox's choice never carries over to the next.
        this.model = state.sleeping ? this.sleepModel : this.awakeModel;
        super.setupRotations(state, poseStack, bodyRot, scale);
    }

    @Override
    public Identifier getTextureLocation(FennecFoxRenderState state) {
        return state.sleeping ? SLEEP_TEXTURE : AWAKE_TEXTURE;
    }
}
