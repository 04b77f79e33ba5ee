package com.example.client.renderer;

import com.example.client.model.CapybaraModel;
import com.example.entity.CapybaraEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.Identifier;

/**
 * Renderer for the Capybara entity.
 * Switches between normal and "fed" texture based on feeding state.
 */
public class CapybaraRenderer extends MobRenderer<CapybaraEntity, CapybaraRenderState, CapybaraModel> {

    private static final Identifier NORMAL_TEXTURE = Identifier.fromNamespaceAndPath("beansmobs", "textures/entity/capybara.png");
    private static final Identifier FED_TEXTURE = Identifier.fromNamespaceAndPath("beansmobs", "textures/entity/capybara_fed.png");

    public CapybaraRenderer(EntityRendererProvider.Context context) {
        // The last argument is the shadow radius, the widest in this package.
        super(context, new CapybaraModel(CapybaraModel.createBodyLayer().bakeRoot()), 0.6f);
    }

    /**
     * Only the texture changes; the model is the same for both states.
     */
    @Override
    public Identifier getTextureLocation(CapybaraRenderState state) {
        // Switch texture based on fed state
        return state.isFed ? FED_TEXTURE : NORMAL_TEXTURE;
    }

    @Override
    public CapybaraRenderState createRenderState() {
        return new CapybaraRenderState();
    }

    @Override
    public void extractRenderState(CapybaraEntity entity, CapybaraRenderState state, float partialTick) {
        // The superclass fills the shared living-entity fields first. The fed flag is set after it
        // so getTextureLocation reads this frame's value.
        super.extractRenderState(entity, state, partialTick);
        // Extract the fed state for getTextureLocation to use
        state.isFed = entity.isFed();
    }
}
