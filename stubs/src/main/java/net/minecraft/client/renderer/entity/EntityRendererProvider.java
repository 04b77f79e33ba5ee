// Stand-in for Minecraft's EntityRendererProvider (host).
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T, ?> create(Context context);

    // Empty: in the game it carries the model set, fonts and atlases, none of which a plain run has.
    class Context {
    }
}
