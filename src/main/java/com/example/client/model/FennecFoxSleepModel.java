/*
 * Defines a lying-down fennec fox mesh with its own layer id and the same part names as the awake
 * model. Here the tail and legs are empty pivot groups, each holding one rotated cube. setupAnim
 * never reads state.sleeping, so it animates whenever it is called. It overwrites the head height,
 * tilt and yaw, the tail's pose, and every leg's pitch from ageInTicks. The result is slow
 * breathing, a small head drift and brief paw twitches.
 */
package com.example.client.model;

import com.example.client.renderer.FennecFoxRenderState;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;

public class FennecFoxSleepModel extends EntityModel<FennecFoxRenderState> {

    /**
     * A separate id, so this mesh bakes as its own layer, apart from the awake model's fennec_fox
     * layer.
     */
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(Identifier.fromNamespaceAndPath("beansmobs", "fennec_fox_sleep"), "main");

    private final ModelPart Body;
    private final ModelPart Tail;
    private final ModelPart Head;
    private final ModelPart Ears;
    private final ModelPart Nose;
    private final ModelPart RightLegFront;
    private final ModelPart RightLegBack;
    private final ModelPart LeftLegBack;
    private final ModelPart LeftLegFront;

    /**
     * The lookups mirror the awake model. Every name must match one in createBodyLayer below, with
     * Ears and Nose under Head.
     */
    public FennecFoxSleepModel(ModelPart root) {
        super(root);
        this.Body           = root.getChild("Body");
        this.Tail           = root.getChild("Tail");
        this.Head           = root.getChild("Head");
        this.Ears           = Head.getChild("Ears");
        this.Nose           = Head.getChild("Nose");
        this.RightLegFront  = root.getChild("RightLegFront");
        this.RightLegBack   = root.getChild("RightLegBack");
        this.LeftLegBack    = root.getChild("LeftLegBack");
        this.LeftLegFront   = root.getChild("LeftLegFront");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdef = new MeshDefinition();
        PartDefinition root = meshdef.getRoot();

        // The box spans y −4.5 to 0.5 under a pivot at 23.5, which sits 3 px lower than the awake
        // body.
        root.addOrReplaceChild("Body", CubeListBuilder.create()
                        .texOffs(0, 15).addBox(-4.5F, -4.5F, 2.0F, 7.0F, 5.0F, 8.0F, new CubeDeformation(0.0F)),
                PartPose.offset(0.75F, 23.5F, -6.0F));

        // The tail cube is turned 0.7854 rad (45°) about Y inside its group, so the tail curls to
        // the side.
        PartDefinition Tail = root.addOrReplaceChild("Tail", CubeListBuilder.create(),
                PartPose.offset(0.0F, 22.5F, -1.0F));
        Tail.addOrReplaceChild("cube_r1", CubeListBuilder.create()
                        .texOffs(1, 0).addBox(0.7766F, -3.0F, -1.2943F, 5.0F, 4.0F, 10.0F, new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(-2.5F, 1.0F, 6.0F, 0.0F, 0.7854F, 0.0F));

        // The 25.0 pivot height is only the baked pose; setupAnim replaces Head.y every frame.
        PartDefinition Head = root.addOrReplaceChild("Head", CubeListBuilder.create()
                        .texOffs(0, 28).addBox(-3.75F, -0.75F, -2.0F, 7.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)),
                PartPose.offset(0.25F, 25.0F, -7.0F));

        PartDefinition Ears = Head.addOrReplaceChild("Ears", CubeListBuilder.create(),
                PartPose.offset(0.25F, 4.0F, 0.0F));
        Ears.addOrReplaceChild("cube_r2", CubeListBuilder.create()
                        .texOffs(31, 16).addBox(-3.6F, -4.0F, -1.25F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(4.0F, -3.0F, 2.0F, 0.0F, 0.0F, 0.48F));
        Ears.addOrReplaceChild("cube_r3", CubeListBuilder.create()
                        .texOffs(31, 22).addBox(1.2F, -3.9F, -1.25F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(-5.5F, -3.0F, 2.0F, 0.0F, 0.0F, -0.48F));

        Head.addOrReplaceChild("Nose", CubeListBuilder.create()
                        .texOffs(24, 28).addBox(-3.0F, -1.3F, 0.5F, 4.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)),
                PartPose.offset(0.75F, 3.5F, -3.5F));

        // Each leg cube is pitched −1.5708 rad (−90°) to lie flat, then yawed to splay. The
        // group's xRot set in setupAnim is applied on top of that.
        PartDefinition RightLegFront = root.addOrReplaceChild("RightLegFront", CubeListBuilder.create(),
                PartPose.offset(0.25F, 21.0F, -6.0F));
        RightLegFront.addOrReplaceChild("cube_r4", CubeListBuilder.create()
                        .texOffs(32, 0).addBox(-0.25F, -1.5F, -1.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(-5.5F, 2.0F, 3.0F, -1.5708F, 0.5672F, 0.0F));

        PartDefinition RightLegBack = root.addOrReplaceChild("RightLegBack", CubeListBuilder.create(),
                PartPose.offset(0.25F, 22.0F, -8.0F));
        RightLegBack.addOrReplaceChild("cube_r5", CubeListBuilder.create()
                        .texOffs(24, 33).addBox(-1.0F, -1.5F, -1.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(-4.75F, 1.0F, 10.0F, -1.5708F, 0.829F, 0.0F));

        PartDefinition LeftLegBack = root.addOrReplaceChild("LeftLegBack", CubeListBuilder.create(),
                PartPose.offset(1.75F, 22.5F, 2.0F));
        LeftLegBack.addOrReplaceChild("cube_r6", CubeListBuilder.create()
                        .texOffs(32, 10).addBox(-1.0F, -1.5F, -1.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(2.5F, 0.5F, 0.5F, -1.5708F, -0.6545F, 0.0F));

        PartDefinition LeftLegFront = root.addOrReplaceChild("LeftLegFront", CubeListBuilder.create(),
                PartPose.offset(0.25F, 21.5F, -6.0F));
        LeftLegFront.addOrReplaceChild("cube_r7", CubeListBuilder.create()
                        .texOffs(32, 5).addBox(-1.0F, -1.5F, -1.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(3.5F, 1.5F, 2.0F, -1.5158F, -0.6538F, -0.0335F));

        // Uses the same 64×64 size and UV offsets as the awake mesh.
        return LayerDefinition.create(meshdef, 64, 64);
    }

    @Override
    public void setupAnim(FennecFoxRenderState state) {
        float age = state.ageInTicks;

        // --- Idle breathing: body rises and falls ---
        float breath = Mth.sin(age * 0.06F) * 0.04F;
        // One breath cycle is 2π / 0.06 ≈ 105 ticks, with the body moving ±0.04 px.
        Body.y  = 23.5F + breath;
        // This gives 20.5 plus three quarters of the body's breath, not the 25.0 pivot from
        // createBodyLayer.
        Head.y  = 25.0F - 4.5F + breath * 0.75F;   // track body movement

        // --- Slow head micro-movement ---
        Head.xRot = 0.32F + Mth.sin(age * 0.045F) * 0.025F;
        // The head stays pitched about 0.32 rad, wobbling ±0.025, while its yaw drifts ±0.04 rad
        // over about 209 ticks.
        Head.yRot = Mth.sin(age * 0.03F) * 0.04F;

        // --- Gentle tail wag ---
        Tail.y    = 22.5F;
        // The tail fields are written every call because they persist between frames. Only the yaw
        // moves, by ±0.04 rad.
        Tail.xRot = 0.0F;
        Tail.yRot = Mth.sin(age * 0.03F) * 0.04F;
        Tail.zRot = 0.0F;

        // --- Occasional paw twitch (sleep reaction) ---
        // Fire a tiny twitch only during the high part of a slow cycle
        float twitchA = Mth.sin(age * 0.11F);
        // A different frequency plus a 1.3 rad phase shift keeps the two twitch cycles from
        // peaking together.
        float twitchB = Mth.sin(age * 0.09F + 1.3F);
        // Only the tops of the sines count. For example, at age ≈ 14.28, 0.11 × age ≈ π/2, so
        // twitchA = 1 and rfTwitch = 0.15 × 0.8 = 0.12 rad. lbTwitch peaks at 0.12 × 0.7 = 0.084
        // rad. rfTwitch is nonzero for about 18% of each ~57-tick cycle.
        float rfTwitch = twitchA > 0.85F ? (twitchA - 0.85F) * 0.8F : 0.0F;
        float lbTwitch = twitchB > 0.88F ? (twitchB - 0.88F) * 0.7F : 0.0F;

        // All four pitches are written each frame, so legs go back to 0 between twitches. The left
        // front leg follows the right front at 60%, and the right back leg mirrors the left back
        // at half strength with the opposite sign.
        RightLegFront.xRot = rfTwitch;
        LeftLegFront.xRot  = rfTwitch * 0.6F;
        RightLegBack.xRot  = -lbTwitch * 0.5F;
        LeftLegBack.xRot   = lbTwitch;
    }
}
