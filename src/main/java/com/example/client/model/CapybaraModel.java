/*
 * Builds a single-cube model for the capybara, typed to CapybaraRenderState so the renderer can
 * pass its own state. createBodyLayer defines the geometry and the constructor wraps the baked
 * root, with no parts looked up or moved.
 */
package com.example.client.model;

import com.example.client.renderer.CapybaraRenderState;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

/**
 * Placeholder shape for missing art: one blank "body" cube the size of the capybara's 0.9 x 0.9 block
 * hitbox, standing on the ground line. It has no animation of its own.
 */
public class CapybaraModel extends EntityModel<CapybaraRenderState> {

    public CapybaraModel(ModelPart root) {
        super(root);
    }

    /**
     * Example: a half-width of 7.2 units on x and z gives 14.4 units, 0.9 blocks. The height runs
     * from -14.4 up to 0, so with the offset of 24 the cube spans y 9.6 to 24 and stands on the
     * ground line.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.getRoot();

        // 16 units a block. y 24 is the ground line, so the box reaches up from it, centred on x and z.
        partdefinition.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0)
                .addBox(-7.2F, -14.4F, -7.2F, 14.4F, 14.4F, 14.4F), PartPose.offset(0.0F, 24.0F, 0.0F));

        // The box's unwrapped faces, 57.6 x 28.8, fit this 64x32 texture.
        return LayerDefinition.create(meshdefinition, 64, 32);
    }
}
