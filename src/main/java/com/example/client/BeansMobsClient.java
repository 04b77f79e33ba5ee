/*
 * Sets up the client side of the mod: one renderer factory per mod entity, a provider for the ZZZ
 * particle, an end-of-tick listener and an item-use callback. Opening the Magic Mirror screen
 * takes two steps. The use callback only calls MagicMirrorClient.open, which raises a pending
 * flag. The tick listener then calls MagicMirrorClient.tick after the next client tick, and that
 * call clears the flag and builds and shows the screen.
 */
package com.example.client;

import com.example.ModEntities;
import com.example.ModItems;
import com.example.ModParticles;
import com.example.client.renderer.AntRenderer;
import com.example.client.renderer.CapybaraRenderer;
import com.example.client.renderer.CrabRenderer;
import com.example.client.renderer.FennecFoxRenderer;
import com.example.client.renderer.FireflyRenderer;
import com.example.client.renderer.MartyMoleRenderer;
import com.example.client.renderer.SnailRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.HeartParticle;
import net.minecraft.world.InteractionResult;

public class BeansMobsClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {

        // Each constructor reference serves as the factory that builds that entity type's renderer
        // from the renderer context.
        EntityRendererRegistry.register(ModEntities.ANT, AntRenderer::new);
        EntityRendererRegistry.register(ModEntities.SNAIL, SnailRenderer::new);
        EntityRendererRegistry.register(ModEntities.FIREFLY, FireflyRenderer::new);
        EntityRendererRegistry.register(ModEntities.CAPYBARA, CapybaraRenderer::new);
        EntityRendererRegistry.register(ModEntities.CRAB, CrabRenderer::new);
        EntityRendererRegistry.register(ModEntities.MARTY_MOLE, MartyMoleRenderer::new);
        EntityRendererRegistry.register(ModEntities.FENNEC_FOX, FennecFoxRenderer::new);

        // The sleeping fox's ZZZ particle floats up like a heart, so it reuses the heart's
        // provider with the sprite named in particles/zzz.json.
        ParticleFactoryRegistry.getInstance().register(ModParticles.ZZZ, HeartParticle.Provider::new);

        // Runs after every client tick; MagicMirrorClient.tick returns at once unless open() has
        // set its flag, so most ticks cost one boolean check.
        ClientTickEvents.END_CLIENT_TICK.register(new ClientTickEvents.EndTick() {
            @Override
            public void onEndTick(Minecraft client) {
                MagicMirrorClient.tick();
            }
        });

        // The callback can fire on both logical sides, but only the client side may open a screen.
        UseItemCallback.EVENT.register((player, world, hand) -> {

            if (!world.isClientSide()) {
                // PASS lets later callbacks and the item's own use logic handle the click as
                // usual.
                return InteractionResult.PASS;
            }

            // Checks the stack in the hand actually used, so a mirror held in either hand counts.
            if (player.getItemInHand(hand).is(ModItems.MAGIC_MIRROR)) {
                MagicMirrorClient.open();
                // SUCCESS ends handling of this use, so later callbacks and the item's own use
                // logic do not run for this click.
                return InteractionResult.SUCCESS;
            }

            return InteractionResult.PASS;
        });
    }
}
