/*
 * Builds a single-cube model for the ant and hands the baked root straight to EntityModel.
 * createBodyLayer defines the geometry and texture size; the constructor receives the part tree
 * baked from it, and no part is looked up or posed here.
 */
package com.example.client.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

/**
 * Placeholder shape for missing art: one blank "body" cube the size of the ant's 0.4 x 0.3 block
 * hitbox, standing on the ground line. It has no animation of its own.
 */
public class AntModel extends EntityModel<LivingEntityRenderState> {

    public AntModel(ModelPart root) {
        super(root);
    }

    /**
     * The box runs from -3.2 to 3.2 on x and z, which is 6.4 units or 0.4 blocks. On y it runs
     * from -4.8 to 0 relative to the offset of 24. Model y grows downward, so the cube spans y
     * 19.2 to 24 and sits on the ground.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.getRoot();

        // 16 units a block. y 24 is the ground line, so the box reaches up from it, centred on x and z.
        partdefinition.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0)
                .addBox(-3.2F, -4.8F, -3.2F, 6.4F, 4.8F, 6.4F), PartPose.offset(0.0F, 24.0F, 0.0F));

        // The box's unwrapped faces, 25.6 x 11.2, fit this 32x16 texture.
        return LayerDefinition.create(meshdefinition, 32, 16);
    }
}
