/*
 * Builds a single-cube model for the snail, typed to SnailRenderState, and passes the baked root
 * to EntityModel. createBodyLayer supplies the geometry and texture size, and the constructor
 * wraps the part tree baked from it.
 */
package com.example.client.model;

import com.example.client.renderer.SnailRenderState;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

/**
 * Placeholder shape for missing art: one blank "body" cube the size of the snail's 0.5 x 0.4 block
 * hitbox, standing on the ground line. It has no animation of its own.
 */
public class SnailModel extends EntityModel<SnailRenderState> {

    public SnailModel(ModelPart root) {
        super(root);
    }

    /**
     * Example: x and z run from -4.0 to 4.0, which is 8 units or 0.5 blocks. The height of 6.4
     * units, 0.4 blocks, spans -6.4 to 0. The offset of 24 sets the cube at y 17.6 to 24, resting
     * on the ground line.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.getRoot();

        // 16 units a block. y 24 is the ground line, so the box reaches up from it, centred on x and z.
        partdefinition.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0)
                .addBox(-4.0F, -6.4F, -4.0F, 8.0F, 6.4F, 8.0F), PartPose.offset(0.0F, 24.0F, 0.0F));

        // The box's unwrapped faces, 32.0 x 14.4, fit this 32x16 texture.
        return LayerDefinition.create(meshdefinition, 32, 16);
    }
}
