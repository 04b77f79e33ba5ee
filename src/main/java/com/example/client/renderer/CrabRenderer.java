/*
 * Draws the crab with one fixed texture and the base living-entity render state, holding no
 * per-entity data of its own.
 */
package com.example.client.renderer;

import com.example.client.model.CrabModel;
import com.example.entity.CrabEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

/**
 * Renderer for the Crab entity.
 */
public class CrabRenderer extends MobRenderer<CrabEntity, LivingEntityRenderState, CrabModel> {

    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath("beansmobs", "textures/entity/crab.png");

    public CrabRenderer(EntityRendererProvider.Context context) {
        // Bakes the crab layer definition into the model part tree; 0.4 is the shadow radius.
        super(context, new CrabModel(CrabModel.createBodyLayer().bakeRoot()), 0.4f);
    }

    /**
     * Returns the same texture for every crab, so the render state is not read.
     */
    public Identifier getTextureLocation(LivingEntityRenderState state) {
        return TEXTURE;
    }

    @Override
    public LivingEntityRenderState createRenderState() {
        return new LivingEntityRenderState();
    }
}
