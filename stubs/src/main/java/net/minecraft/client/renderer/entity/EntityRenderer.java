// Stand-in for Minecraft's EntityRenderer (host).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LightLayer;

public abstract class EntityRenderer<T extends Entity, S extends EntityRenderState> {
    protected float shadowRadius;

    protected EntityRenderer(EntityRendererProvider.Context context) {
    }

    public abstract S createRenderState();

    public final S createRenderState(T entity, float partialTick) {
        S state = this.createRenderState();
        this.extractRenderState(entity, state, partialTick);
        return state;
    }

    public void extractRenderState(T entity, S state, float partialTick) {
        // Only the age and light are filled in here, while the game's version also sets position,
        // entity type and more.
        state.ageInTicks = entity.tickCount + partialTick;
        BlockPos pos = entity.blockPosition();
        // Both levels go through the overridable getters, so a renderer can make its mob glow.
        state.lightCoords = LightTexture.pack(this.getBlockLightLevel(entity, pos), this.getSkyLightLevel(entity, pos));
    }

    protected int getBlockLightLevel(T entity, BlockPos pos) {
        return entity.level().getBrightness(LightLayer.BLOCK, pos);
    }

    protected int getSkyLightLevel(T entity, BlockPos pos) {
        return entity.level().getBrightness(LightLayer.SKY, pos);
    }
}
