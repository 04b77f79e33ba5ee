/*
 * Defines the fennec fox's standing mesh and animates it once per frame from a
 * FennecFoxRenderState. createBodyLayer builds the part tree, and the constructor then takes the
 * baked root and caches its parts by the same names. setupAnim first resets every part it moves to
 * its rest value. A sleeping state stops there and keeps that rest pose. Otherwise the head
 * follows the look angles, and walk speed picks between a leg swing gait and an idle sway driven
 * by ageInTicks.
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

public class FennecFoxAwakeModel extends EntityModel<FennecFoxRenderState> {

    /**
     * Keyed on the fennec_fox id, which keeps it apart from the sleep model's fennec_fox_sleep
     * layer.
     */
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(Identifier.fromNamespaceAndPath("beansmobs", "fennec_fox"), "main");

    /**
     * Ears and Nose are cached but never written by setupAnim; as children of Head they move with
     * it.
     */
    private final ModelPart Body;
    private final ModelPart Tail;
    private final ModelPart Head;
    private final ModelPart Ears;
    private final ModelPart Nose;
    private final ModelPart RightLegFront;
    private final ModelPart RightLegBack;
    private final ModelPart LeftLegBack;
    private final ModelPart LeftLegFront;

    public FennecFoxAwakeModel(ModelPart root) {
        super(root);
        // Each name must match one given in createBodyLayer. Ears and Nose are read from Head
        // because they were added under it, not under the root.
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

    /**
     * Box corners and sizes are in pixels relative to each part's pivot, and model y grows
     * downward. So a leg pivoted at y 21 with a 3-tall box starting at 0 reaches down to 24.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdef = new MeshDefinition();
        PartDefinition root = meshdef.getRoot();

        root.addOrReplaceChild("Body", CubeListBuilder.create()
                        .texOffs(0, 15).addBox(-4.5F, -7.5F, 2.0F, 7.0F, 5.0F, 8.0F, new CubeDeformation(0.0F)),
                PartPose.offset(0.75F, 23.5F, -6.0F));

        root.addOrReplaceChild("Tail", CubeListBuilder.create()
                        .texOffs(1, 0).addBox(-3.0F, -6.75F, 15.0F, 5.0F, 4.0F, 10.0F, new CubeDeformation(0.0F)),
                PartPose.offset(0.25F, 22.5F, -11.0F));

        PartDefinition Head = root.addOrReplaceChild("Head", CubeListBuilder.create()
                        .texOffs(0, 28).addBox(-4.0F, -4.5F, -2.0F, 7.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)),
                PartPose.offset(0.25F, 19.75F, -7.0F));

        // Ears holds no cubes of its own. It is a pivot for two boxes tilted +0.48 and −0.48 rad
        // about Z, so the ears lean apart symmetrically.
        PartDefinition Ears = Head.addOrReplaceChild("Ears", CubeListBuilder.create(),
                PartPose.offset(0.0F, 0.25F, 0.0F));

        Ears.addOrReplaceChild("cube_r1", CubeListBuilder.create()
                        .texOffs(31, 16).addBox(-3.6F, -4.0F, -1.25F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(4.0F, -3.0F, 2.0F, 0.0F, 0.0F, 0.48F));

        Ears.addOrReplaceChild("cube_r2", CubeListBuilder.create()
                        .texOffs(31, 22).addBox(1.2F, -3.9F, -1.25F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(-5.5F, -3.0F, 2.0F, 0.0F, 0.0F, -0.48F));

        Head.addOrReplaceChild("Nose", CubeListBuilder.create()
                        .texOffs(24, 28).addBox(-3.0F, -1.3F, 0.5F, 4.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)),
                PartPose.offset(0.5F, -0.25F, -3.5F));

        root.addOrReplaceChild("RightLegFront", CubeListBuilder.create()
                        .texOffs(32, 0).addBox(-1.0F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.offset(-2.25F, 21.0F, -3.0F));

        root.addOrReplaceChild("RightLegBack", CubeListBuilder.create()
                        .texOffs(24, 33).addBox(-1.0F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.offset(-2.25F, 21.0F, 2.0F));

        root.addOrReplaceChild("LeftLegBack", CubeListBuilder.create()
                        .texOffs(32, 10).addBox(-1.0F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.offset(1.75F, 21.0F, 2.0F));

        root.addOrReplaceChild("LeftLegFront", CubeListBuilder.create()
                        .texOffs(32, 5).addBox(-1.0F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.offset(1.75F, 21.0F, -3.0F));

        // Every texOffs above assumes a 64×64 texture.
        return LayerDefinition.create(meshdef, 64, 64);
    }

    @Override
    public void setupAnim(FennecFoxRenderState state) {
        // The part fields keep whatever the previous call wrote. Without this reset, walking leg
        // angles or idle offsets would linger. The y values equal the pivot offsets used in
        // createBodyLayer.
        Head.yRot = 0.0F;
        Head.xRot = 0.0F;
        Head.y    = 19.75F;
        Body.y    = 23.5F;

        RightLegFront.xRot = 0.0F;
        LeftLegFront.xRot  = 0.0F;
        RightLegBack.xRot  = 0.0F;
        LeftLegBack.xRot   = 0.0F;
        Tail.yRot          = 0.0F;
        Tail.xRot          = 0.0F;

        if (state.sleeping) return;

        float limbSwing      = state.walkAnimationPos;
        float limbSwingAmount = state.walkAnimationSpeed;
        float age            = state.ageInTicks;

        // --- Head tracking ---
        // yRot/xRot are look angles in degrees; apply a fraction of them.
        Head.yRot = state.yRot * Mth.DEG_TO_RAD * 0.3F;  // degrees→radians, then 30% strength
        // For example, a 30° pitch becomes 0.524 rad × 0.3 ≈ 0.157 rad.
        Head.xRot = state.xRot * Mth.DEG_TO_RAD * 0.3F;

        // Speeds at or below 0.08 fall through to the idle branch, so near-stationary movement
        // makes no leg swing.
        if (limbSwingAmount > 0.08f) {
            // --- Walking ---
            float amp = limbSwingAmount * 0.35F;
            // legB is the same cosine shifted by π, so it always equals −legF. That makes diagonal
            // legs move together. At speed 1.0 and swing 0, legF = 0.35 rad and legB = −0.35 rad.
            float legF = Mth.cos(limbSwing * 0.6662F) * amp;
            float legB = Mth.cos(limbSwing * 0.6662F + Mth.PI) * amp;
            RightLegFront.xRot = legF;
            LeftLegFront.xRot  = legB;
            RightLegBack.xRot  = legB;
            LeftLegBack.xRot   = legF;
            // The body and head bob on a sine of the same swing, a quarter cycle off from the
            // legs. At speed 1.0 the body moves ±0.12 px and the head ±0.10 px.
            Body.y  = 23.5F + Mth.sin(limbSwing * 0.6662F) * 0.12F * limbSwingAmount;
            Head.y  = 19.75F + Mth.sin(limbSwing * 0.6662F) * 0.10F * limbSwingAmount;
            // The tail uses a slower 0.5 frequency, so its sway of up to ±0.12 rad at speed 1.0
            // drifts against the leg rhythm.
            Tail.yRot = Mth.cos(limbSwing * 0.5F) * 0.12F * limbSwingAmount;
        } else {
            // --- Idle breathing + subtle tail and head sway ---
            float breath    = Mth.sin(age * 0.08F) * 0.04F;
            // tailSway feeds only the head yaw below; the tail itself gets separate sines.
            float tailSway  = Mth.sin(age * 0.06F) * 0.08F;
            float headSway  = Mth.sin(age * 0.05F) * 0.06F;

            Head.y = 19.75F + breath;
            // These use += so the sway stacks on the look angles set above. The head yaw gains at
            // most 0.08 × 0.35 = 0.028 rad.
            Head.xRot += headSway;
            Head.yRot += tailSway * 0.35F;

            Tail.yRot = Mth.sin(age * 0.07F) * 0.10F;
            Tail.xRot = Mth.sin(age * 0.05F) * 0.05F;

            // The body rises half as far as the head, at most ±0.02 px.
            Body.y = 23.5F + breath * 0.5F;
        }
    }
}
