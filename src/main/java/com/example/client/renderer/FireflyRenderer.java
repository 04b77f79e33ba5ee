/*
 * Draws the firefly with one fixed texture and the base render state, and forces its block light
 * to the maximum so it stays lit even in darkness.
 */
package com.example.client.renderer;

import com.example.client.model.FireflyModel;
import com.example.entity.FireflyEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;

/**
 * Renderer for the Firefly entity.
 * Applies full brightness so fireflies emit light.
 */
public class FireflyRenderer extends MobRenderer<FireflyEntity, LivingEntityRenderState, FireflyModel> {

    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath("beansmobs", "textures/entity/firefly.png");

    public FireflyRenderer(EntityRendererProvider.Context context) {
        // Bakes the firefly layer definition; 0.2 is the shadow radius.
        super(context, new FireflyModel(FireflyModel.createBodyLayer().bakeRoot()), 0.2f);
    }

    public Identifier getTextureLocation(LivingEntityRenderState state) {
        return TEXTURE;
    }

    @Override
    public LivingEntityRenderState createRenderState() {
        return new LivingEntityRenderState();
    }

    /**
     * Fireflies emit light, so always render at full brightness.
     */
    @Override
    protected int getBlockLightLevel(FireflyEntity entity, BlockPos pos) {
        // 15 is the highest block light level, and it is returned whatever the entity or position,
        // so surrounding darkness never dims the firefly.
        return 15; // Full brightness
    }
}
