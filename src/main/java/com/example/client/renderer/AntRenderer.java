/*
 * Draws the ant with one fixed texture, the base living-entity render state and a shrunken model.
 * The base mob renderer calls createRenderState, getTextureLocation and scale while rendering each
 * ant.
 */
package com.example.client.renderer;

import com.example.client.model.AntModel;
import com.example.entity.AntEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

/**
 * Renderer for the Ant entity.
 */
public class AntRenderer extends MobRenderer<AntEntity, LivingEntityRenderState, AntModel> {

    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath("beansmobs", "textures/entity/ant.png");

    public AntRenderer(EntityRendererProvider.Context context) {
        // Bakes the model's layer definition directly; 0.1 is the shadow radius, kept small to
        // match the shrunken body.
        super(context, new AntModel(AntModel.createBodyLayer().bakeRoot()), 0.1f);
    }

    public Identifier getTextureLocation(LivingEntityRenderState state) {
        return TEXTURE;
    }

    @Override
    public LivingEntityRenderState createRenderState() {
        return new LivingEntityRenderState();
    }

    /**
     * Applies a uniform 0.25 scale on all three axes, so a model part one block long draws a
     * quarter block long.
     */
    protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
        // Small ant - scale down
        poseStack.scale(0.25f, 0.25f, 0.25f);
    }
}
