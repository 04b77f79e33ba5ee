/*
 * Builds the client's registered entity renderers once per test and draws mobs the way the game
 * does. Each draw creates a render state at partial tick 0 and submits it with a fresh pose stack
 * into a fresh collector. The first submit is then inspected for its model, texture, pose matrix
 * and light. The tests cover texture choice by name and feeding, the fox's two models and their
 * animation, the snail's wall pose, firefly glow, ant scale, and the crab's dig, idle and walk
 * rotations.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.*;

import com.example.client.model.FennecFoxAwakeModel;
import com.example.client.model.FennecFoxSleepModel;
import com.example.entity.CapybaraEntity;
import com.example.entity.CrabEntity;
import com.example.entity.FennecFoxEntity;
import com.example.entity.SnailEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.SubmitNodeCollector.ModelSubmit;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

/** Jobs 5, 6, 8, 10, 11 and 13 as drawn: each renderer the client registered, run as the game runs it. */
class RenderersTest {
    private final TestWorld world = new TestWorld();
    /**
     * The same call as in ModLoadTest, so these are the renderers the client setup registers.
     */
    private final Map<EntityType<?>, EntityRenderer<?, ?>> renderers =
            EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context());

    /**
     * Raw types let a renderer taken from the wildcard map accept any living entity and its render
     * state.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private ModelSubmit draw(LivingEntity entity) {
        LivingEntityRenderer renderer = (LivingEntityRenderer) this.renderers.get(entity.getType());
        SubmitNodeCollector collector = new SubmitNodeCollector();
        renderer.submit((LivingEntityRenderState) renderer.createRenderState(entity, 0.0f), new PoseStack(), collector);
        // Only the first submit is read, so the mob's main model must be the first thing its
        // renderer submits.
        return collector.submits().get(0);
    }

    private String texture(LivingEntity entity) {
        return draw(entity).texture().getPath();
    }

    /**
     * Adds the flip and the -1.501 drop that the living-entity renderer applies after a mob's own
     * rotations, so callers spell out only the mod's part; JOML changes wallPose in place and
     * returns it.
     */
    private static Matrix4f pose(Matrix4f wallPose) {
        return wallPose.scale(-1, -1, 1).translate(0, -1.501f, 0);
    }

    @Test
    void texturesFollowNameAndFeeding() {
        SnailEntity snail = this.world.spawn(ModEntities.SNAIL, 0, 0);
        assertEquals("textures/entity/snail.png", texture(snail));
        // The name gARY still picks the gary texture, so the name match ignores case.
        snail.setCustomName(Component.literal("gARY"));
        assertEquals("textures/entity/snail_gary.png", texture(snail));

        CapybaraEntity capybara = this.world.spawn(ModEntities.CAPYBARA, 3, 0);
        assertEquals("textures/entity/capybara.png", texture(capybara));
        this.world.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.MELON_SLICE));
        // Feeding with a melon slice switches the capybara to the fed texture.
        this.world.player.interactOn(capybara, InteractionHand.MAIN_HAND);
        assertEquals("textures/entity/capybara_fed.png", texture(capybara));
        assertEquals("textures/entity/marty_mole.png", texture(this.world.spawn(ModEntities.MARTY_MOLE, 6, 0)));
    }

    @Test
    void foxSwapsModelAndTextureBothWaysAndEachModelMoves() {
        FennecFoxEntity fox = this.world.spawn(ModEntities.FENNEC_FOX, 0, 0);
        // Two updates with speed 1 leave the walk animation moving, which the front leg's non-zero
        // xRot needs.
        fox.walkAnimation.update(1.0f, 1.0f, 1.0f);
        fox.walkAnimation.update(1.0f, 1.0f, 1.0f);
        ModelSubmit awake = draw(fox);
        assertInstanceOf(FennecFoxAwakeModel.class, awake.model());
        assertEquals("textures/entity/fennec_fox.png", awake.texture().getPath());
        assertNotEquals(0.0f, awake.model().root().getChild("RightLegFront").xRot);

        // The player is still far off, so the fox can fall asleep.
        this.world.tickUntil(fox::isFoxSleeping);
        ModelSubmit asleep = draw(fox);
        assertInstanceOf(FennecFoxSleepModel.class, asleep.model());
        assertEquals("textures/entity/fennec_fox_sleep.png", asleep.texture().getPath());
        // Body y is read before and after raising tickCount by 10 without a server tick, so the
        // breathing comes from tickCount alone.
        float breath = asleep.model().root().getChild("Body").y;
        fox.tickCount += 10;
        assertNotEquals(breath, draw(fox).model().root().getChild("Body").y);

        // A player one block away wakes the fox within one tick.
        this.world.player.setPos(1.5, 64, 0.5);
        this.world.tick(1);
        // With walk speed and position reset to 0 the front leg must rest at 0 while the tail
        // still moves, and the awake model must be the same instance as before the nap.
        fox.walkAnimation.setSpeed(0);
        fox.walkAnimation.update(0, 1.0f, 1.0f);
        ModelSubmit idle = draw(fox);
        assertSame(awake.model(), idle.model());
        assertEquals(0.0f, idle.model().root().getChild("RightLegFront").xRot);
        assertNotEquals(0.0f, idle.model().root().getChild("Tail").xRot);
    }

    @Test
    void snailOnAWallIsDrawnAgainstItAndOtherwiseTurnsNormally() {
        SnailEntity snail = this.world.spawn(ModEntities.SNAIL, 0, 0);
        // On open ground the snail gets only the normal half-turn about Y.
        assertTrue(draw(snail).pose().equals(pose(new Matrix4f().rotateY((float) Math.PI)), 1e-5f));
        // Stone at z -1 puts a wall right north of the snail.
        this.world.level.setBlock(new BlockPos(0, 64, -1), Blocks.STONE.defaultBlockState(), 3);
        // Expected wall pose: 0.45 toward the wall, 0.25 up, the half-turn, then a quarter-turn
        // about X so the snail lies flat against the wall.
        Matrix4f againstNorthWall = new Matrix4f().translate(0, 0, -0.45f).translate(0, 0.25f, 0)
                .rotateY((float) Math.PI).rotateX((float) Math.PI / 2);
        assertTrue(draw(snail).pose().equals(pose(againstNorthWall), 1e-5f));
    }

    @Test
    void fireflyGlowsInTheDarkAndTheAntIsQuarterSize() {
        // Both the firefly at x 0 and the crab at x 3 have stone above them, so they are compared
        // under the same cover: the firefly's block light must be the full 15 while the crab's is
        // 0.
        this.world.level.setBlock(new BlockPos(0, 70, 0), Blocks.STONE.defaultBlockState(), 3);
        this.world.level.setBlock(new BlockPos(3, 70, 0), Blocks.STONE.defaultBlockState(), 3);
        assertEquals(15, LightTexture.block(draw(this.world.spawn(ModEntities.FIREFLY, 0, 0)).light()));
        assertEquals(0, LightTexture.block(draw(this.world.spawn(ModEntities.CRAB, 3, 0)).light()));
        // The ant's pose must scale x by 0.25.
        assertEquals(0.25f, draw(this.world.spawn(ModEntities.ANT, 6, 0)).pose().getScale(new Vector3f()).x, 1e-6f);
    }

    @Test
    void crabWalksDigsAndIdles() {
        CrabEntity crab = this.world.spawn(ModEntities.CRAB, 0, 0);
        // At tickCount 10 the dig pose sets bone3's xRot to exactly 0.25.
        crab.tickCount = 10;
        // root is read once and checked after later draws, so the renderer must update the same
        // model parts in place.
        ModelPart root = draw(crab).model().root();
        assertEquals(0.25f, root.getChild("bone3").xRot);
        crab.tickCount = 50;
        draw(crab);
        // At tickCount 50 the idle sway gives sin(2.0) × 0.08, about 0.0727.
        assertEquals((float) Math.sin(2.0) * 0.08f, root.getChild("bone3").xRot, 1e-6f);
        crab.walkAnimation.update(1.0f, 1.0f, 1.0f);
        crab.walkAnimation.update(1.0f, 1.0f, 1.0f);
        draw(crab);
        // After two walk updates the front left leg swings to sin(1.4) × 0.55, about 0.542, and
        // the right leg mirrors it.
        assertEquals((float) Math.sin(1.4) * 0.55f, root.getChild("FrontLeft").zRot, 1e-6f);
        assertEquals(-root.getChild("FrontLeft").zRot, root.getChild("FrontRight").zRot, 1e-6f);
    }
}
