/*
 * Defines the crab's geometry and its pose for each frame. createBodyLayer builds a mesh for a
 * 32x32 texture with twelve top-level pivot parts (body, eight legs, eyes, two claws), each
 * holding fixed rotated cubes. The constructor fetches those pivots by the same string names.
 * setupAnim first zeroes every value it later writes, then applies exactly one of three poses. It
 * walks when walk speed is above 0.05, digs during the first 35 ticks of each 80-tick age cycle
 * while standing, and otherwise shows an idle sway.
 */
package com.example.client.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

public class CrabModel extends EntityModel<LivingEntityRenderState> {
	/**
	 * Each field holds a pivot with no rotation of its own; animation rotates the pivot, and its
	 * child cube turns with it on top of the child's fixed tilt.
	 */
	private final ModelPart body;
    private final ModelPart MidRight2;
    private final ModelPart MidRight1;
    private final ModelPart BackRight;
    private final ModelPart BackLeft;
    private final ModelPart MidLeft2;
    private final ModelPart FrontRight;
    private final ModelPart MidLeft1;
    private final ModelPart FrontLeft;
    private final ModelPart eyes;
    private final ModelPart leftClaw;
    private final ModelPart rightClaw;

	/**
	 * The string keys must match the names given in createBodyLayer; the body, eyes and claws are
	 * stored under "bone", "bone3", "bone4" and "bone5".
	 */
	public CrabModel(ModelPart root) {
		super(root);
		this.body = root.getChild("bone");
		this.MidRight2 = root.getChild("MidRight2");
		this.MidRight1 = root.getChild("MidRight1");
		this.BackRight = root.getChild("BackRight");
		this.BackLeft = root.getChild("BackLeft");
		this.MidLeft2 = root.getChild("MidLeft2");
		this.FrontRight = root.getChild("FrontRight");
		this.MidLeft1 = root.getChild("MidLeft1");
		this.FrontLeft = root.getChild("FrontLeft");
		this.eyes = root.getChild("bone3");
		this.leftClaw = root.getChild("bone4");
		this.rightClaw = root.getChild("bone5");
	}

	/**
	 * Every pivot is created with PartPose.offset alone, so zero rotation on a pivot is the rest
	 * pose, which is why setupAnim can reset angles to 0.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// body sits at y 24, the same value setupAnim resets body.y to every frame.
		PartDefinition body = partdefinition.addOrReplaceChild("bone", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));

		// The shell is tilted -0.3491 rad about x, about 20 degrees, as a fixed child rotation
		// that the animation never changes.
		body.addOrReplaceChild("Body_r1", CubeListBuilder.create().texOffs(0, 0).addBox(-4.0F, -3.0F, -3.0F, 8.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -3.0F, -1.0F, -0.3491F, 0.0F, 0.0F));

		// Right legs sit at negative x and left legs at positive x, so the mirrored leg pairs
		// below use z rotations of opposite sign.
		PartDefinition MidRight2 = partdefinition.addOrReplaceChild("MidRight2", CubeListBuilder.create(), PartPose.offset(-4.5F, 22.5F, 0.0F));

		MidRight2.addOrReplaceChild("MidRight2_r1", CubeListBuilder.create().texOffs(0, 16).addBox(-2.0F, -0.5F, -0.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.0873F, -0.6981F));

		PartDefinition MidRight1 = partdefinition.addOrReplaceChild("MidRight1", CubeListBuilder.create(), PartPose.offset(-4.5F, 22.5F, -1.75F));

		MidRight1.addOrReplaceChild("MidRight1_r1", CubeListBuilder.create().texOffs(0, 18).addBox(-2.0F, -0.5F, -0.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.6981F));

		PartDefinition BackRight = partdefinition.addOrReplaceChild("BackRight", CubeListBuilder.create(), PartPose.offset(-3.5F, 22.25F, 0.5F));

		BackRight.addOrReplaceChild("Back Right_r1", CubeListBuilder.create().texOffs(14, 8).addBox(-3.0F, -0.5F, -0.5F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 1.0289F, 0.5756F, -0.7693F));

		PartDefinition BackLeft = partdefinition.addOrReplaceChild("BackLeft", CubeListBuilder.create(), PartPose.offset(4.0F, 22.5F, 1.0F));

		BackLeft.addOrReplaceChild("Back Left_r1", CubeListBuilder.create().texOffs(0, 14).addBox(-4.0F, -0.5F, -0.5F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -1.0725F, -0.5756F, 0.7693F));

		PartDefinition MidLeft2 = partdefinition.addOrReplaceChild("MidLeft2", CubeListBuilder.create(), PartPose.offset(4.5F, 22.5F, 0.0F));

		MidLeft2.addOrReplaceChild("MidLeft2_r1", CubeListBuilder.create().texOffs(0, 10).addBox(-4.0F, -0.5F, -0.5F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.0154F, -0.1739F, 0.6558F));

		PartDefinition FrontRight = partdefinition.addOrReplaceChild("FrontRight", CubeListBuilder.create(), PartPose.offset(-4.2869F, 22.8293F, -3.9935F));

		FrontRight.addOrReplaceChild("Front Right_r1", CubeListBuilder.create().texOffs(12, 18).addBox(-1.5F, -0.5F, -0.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.263F, -0.5086F, -0.8541F));

		PartDefinition MidLeft1 = partdefinition.addOrReplaceChild("MidLeft1", CubeListBuilder.create(), PartPose.offset(5.25F, 22.5F, -1.75F));

		MidLeft1.addOrReplaceChild("MidLeft1_r1", CubeListBuilder.create().texOffs(0, 8).addBox(-4.0F, -0.5F, -0.5F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.5672F));

		PartDefinition FrontLeft = partdefinition.addOrReplaceChild("FrontLeft", CubeListBuilder.create(), PartPose.offset(4.25F, 22.5F, -3.75F));

		FrontLeft.addOrReplaceChild("Front Left_r1", CubeListBuilder.create().texOffs(0, 12).addBox(-4.0F, -0.5F, -0.5F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.263F, 0.5086F, 0.8541F));

		// The eye pivot sits near y 16.9, above the body pivot at 24, so a small xRot on it tips
		// both eye stalks together.
		PartDefinition eyes = partdefinition.addOrReplaceChild("bone3", CubeListBuilder.create(), PartPose.offset(-0.0212F, 16.9125F, -2.0821F));

		eyes.addOrReplaceChild("Eye Right_r1", CubeListBuilder.create().texOffs(6, 20).addBox(-1.0F, -0.5F, -0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.9788F, -1.1626F, 0.5821F, -0.3414F, -0.0741F, -0.2054F));

		eyes.addOrReplaceChild("Eye Left_r1", CubeListBuilder.create().texOffs(0, 20).addBox(-1.0F, -0.5F, -0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.0212F, -1.1626F, 0.5821F, -0.3381F, 0.0886F, 0.2467F));

		PartDefinition leftClaw = partdefinition.addOrReplaceChild("bone4", CubeListBuilder.create(), PartPose.offset(2.5927F, 19.6362F, -5.1557F));

		leftClaw.addOrReplaceChild("Claw Left_r1", CubeListBuilder.create().texOffs(14, 14).addBox(-2.5F, -1.0F, -1.0F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.4073F, -0.1996F, 0.2104F, -0.4182F, -0.4342F, -0.4556F));

		PartDefinition rightClaw = partdefinition.addOrReplaceChild("bone5", CubeListBuilder.create(), PartPose.offset(-2.6573F, 19.737F, -4.985F));

		rightClaw.addOrReplaceChild("Claw Right_r1", CubeListBuilder.create().texOffs(14, 10).addBox(-2.5F, -1.0F, -1.0F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.4073F, 0.1996F, -0.2104F, -0.3236F, 0.4342F, 0.4556F));

		// The texture is 32 by 32, and each texOffs above must leave its cube's UV area inside
		// that size.
		return LayerDefinition.create(meshdefinition, 32, 32);
	}

	@Override
public void setupAnim(LivingEntityRenderState state) {
    final float limbSwing = state.walkAnimationPos;
    final float limbSwingAmount = state.walkAnimationSpeed;
    // ageInTicks can carry a fractional part, so the modulo cycle and the sine waves below move
    // smoothly between ticks.
    final float age = state.ageInTicks;

    // ----------------------------
    // Reset pose every frame
    // ----------------------------
    FrontLeft.zRot = 0.0F;
    FrontRight.zRot = 0.0F;
    MidLeft1.zRot = 0.0F;
    MidRight1.zRot = 0.0F;
    MidLeft2.zRot = 0.0F;
    MidRight2.zRot = 0.0F;
    BackLeft.zRot = 0.0F;
    BackRight.zRot = 0.0F;

    FrontLeft.xRot = 0.0F;
    FrontRight.xRot = 0.0F;
    MidLeft1.xRot = 0.0F;
    MidRight1.xRot = 0.0F;
    MidLeft2.xRot = 0.0F;
    MidRight2.xRot = 0.0F;
    BackLeft.xRot = 0.0F;
    BackRight.xRot = 0.0F;

    // Dig and idle both move body.y, and walking never sets it, so without this reset a walking
    // crab would keep the last dig or idle offset.
    body.y = 24.0F;
    body.zRot = 0.0F;

    eyes.xRot = 0.0F;

    leftClaw.zRot = 0.0F;
    rightClaw.zRot = 0.0F;
    leftClaw.yRot = 0.0F;
    rightClaw.yRot = 0.0F;

    // ----------------------------
    // Digging cycle
    // ----------------------------
    final boolean moving = limbSwingAmount > 0.05F;

    // Make digging rare: every ~4 seconds, dig for ~1.75 seconds
    final float digCycle = (age % 80.0F);
    // Walking wins over digging. With age 100, digCycle is 20, so a standing crab digs. With age
    // 120, digCycle is 40, so it idles.
    final boolean digging = !moving && digCycle < 35.0F;

    // ----------------------------
    // Walk animation
    // ----------------------------
    if (moving) {
        final float freq = 1.4F;
        // Amplitude scales with walk speed, so the leg swing fades out as the crab slows.
        final float amp = 0.55F * limbSwingAmount;

        float a = (float) Math.sin(limbSwing * freq) * amp;
        // Adding PI makes b equal to -a. The two leg sets alternate, each set with legs from both
        // sides. With limbSwing and limbSwingAmount 1: sin(1.4)≈0.985, so a≈0.54 rad and b≈-0.54 rad.
        float b = (float) Math.sin(limbSwing * freq + Math.PI) * amp;

        FrontLeft.zRot = a;
        MidRight1.zRot = a;
        MidLeft2.zRot = a;
        BackRight.zRot = a;

        FrontRight.zRot = b;
        MidLeft1.zRot = b;
        MidRight2.zRot = b;
        BackLeft.zRot = b;

        // Body roll follows the same phase as set a, peaking at 0.06 rad at speed 1.
        body.zRot = (float) Math.sin(limbSwing * freq) * 0.06F * limbSwingAmount;

        // Claws swing at half the leg frequency, in opposite phase, with a fixed 0.08 rad
        // amplitude that does not depend on speed.
        leftClaw.zRot = (float) Math.sin(limbSwing * freq * 0.5F) * 0.08F;
        rightClaw.zRot = (float) Math.sin(limbSwing * freq * 0.5F + Math.PI) * 0.08F;

        // Returning here keeps the dig and idle code from overwriting the walk angles.
        return;
    }

    // ----------------------------
    // Digging pose
    // ----------------------------
    if (digging) {
        // t runs from 0 at digCycle 0 up to just under 1 at digCycle 35.
        final float t = digCycle / 35.0F; // 0..1
        // sin(t·4π) completes two full strokes per dig phase, so dig ranges over ±0.5. At t 0.125
        // dig is 0.5, and FrontLeft.xRot becomes 0.35.
        final float dig = (float) Math.sin(t * Math.PI * 4.0) * 0.5F;

        // Body moves toward ground
        body.y = 24.0F + (float) Math.sin(t * Math.PI) * 1.2F;

        // Front digs only
        FrontLeft.xRot = dig * 0.7F;
        FrontRight.xRot = -dig * 0.7F;

        // The front legs also hold a fixed outward splay of 0.25 rad for the whole dig, with
        // opposite signs for the mirrored sides.
        FrontLeft.zRot = 0.25F;
        FrontRight.zRot = -0.25F;

        // Mid legs brace
        MidLeft1.zRot = 0.15F;
        MidRight1.zRot = -0.15F;

        // The rear-middle legs follow the stroke at 0.3 scale (±0.15 rad), while the front-middle
        // legs only hold a fixed brace angle.
        MidLeft2.xRot = dig * 0.3F;
        MidRight2.xRot = -dig * 0.3F;

        // Back legs stabilize
        BackLeft.xRot = -dig * 0.40F;
        // BackLeft takes the sign opposite to FrontLeft, so front and back legs on one side push
        // in counter-phase.
        BackRight.xRot = dig * 0.40F;

        // Claws twitch like excavation
        leftClaw.zRot = dig * 0.6F;
        rightClaw.zRot = -dig * 0.6F;

        // A yaw of ±0.15 rad at most is added to the claw roll, so the claws turn inward and
        // outward while twitching.
        leftClaw.yRot = dig * 0.30F;
        rightClaw.yRot = -dig * 0.30F;

        // Eyes focus downward
        eyes.xRot = 0.25F;

        // Returning here keeps the idle code from overwriting the dig pose.
        return;
    }

    // ----------------------------
    // Idle breathing + subtle life
    // ----------------------------
    float breathe = (float) Math.sin(age * 0.06F) * 0.03F;
    // body.y stays within 24 ± 0.12. The period is 2PI/0.06, about 105 ticks.
    body.y = 24.0F + breathe * 4.0F;

    // The eye nod has a period of 2π/0.04, about 157 ticks, and a range of ±0.08 rad. Its cycle
    // differs from the breathing cycle, so the two drift in and out of step.
    eyes.xRot = (float) Math.sin(age * 0.04F) * 0.08F;

    // Micro claw tension
    float clawTwitch = (float) Math.sin(age * 0.12F) * 0.10F;
    // The right claw moves at 0.8 of the left claw's angle and with the opposite sign, so the
    // claws are not exact mirror images.
    leftClaw.zRot = clawTwitch;
    rightClaw.zRot = -clawTwitch * 0.8F;

    // Slight sway (super subtle)
    float sway = (float) Math.sin(age * 0.05F) * 0.04F;
    // Only the front and back legs sway; the middle legs keep the zero angles from the reset.
    FrontLeft.zRot = sway;
    FrontRight.zRot = -sway;

    // The back legs sway at half the front amplitude and with the opposite sign, at most 0.02 rad.
    BackLeft.zRot = -sway * 0.5F;
    BackRight.zRot = sway * 0.5F;
	}

	}
