/*
 * Draws the mole with one fixed texture and the base living-entity render state, carrying no
 * per-entity data beyond what that state holds.
 */
package com.example.client.renderer;

import com.example.client.model.MartyMoleModel;
import com.example.entity.MartyMoleEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

/**
 * Renderer for the Marty Mole entity.
 */
public class MartyMoleRenderer extends MobRenderer<MartyMoleEntity, LivingEntityRenderState, MartyMoleModel> {

    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath("beansmobs", "textures/entity/marty_mole.png");

    public MartyMoleRenderer(EntityRendererProvider.Context context) {
        // Bakes the mole layer definition into the model; 0.35 is the shadow radius.
        super(context, new MartyMoleModel(MartyMoleModel.createBodyLayer().bakeRoot()), 0.35f);
    }

    /**
     * Every mole shares this texture, so the state argument is ignored.
     */
    public Identifier getTextureLocation(LivingEntityRenderState state) {
        return TEXTURE;
    }

    @Override
    public LivingEntityRenderState createRenderState() {
        return new LivingEntityRenderState();
    }
}
