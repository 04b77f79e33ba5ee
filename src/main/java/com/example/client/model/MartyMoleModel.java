/*
 * Builds a single-cube model for MartyMole and passes the baked root to EntityModel as it is.
 * createBodyLayer defines the geometry and texture size, and the constructor receives the part
 * tree baked from that layer, with nothing animated.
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
 * Placeholder shape for missing art: one blank "body" cube the size of the marty mole's 0.6 x 0.5 block
 * hitbox, standing on the ground line. It has no animation of its own.
 */
public class MartyMoleModel extends EntityModel<LivingEntityRenderState> {

    public MartyMoleModel(ModelPart root) {
        super(root);
    }

    /**
     * Example: x and z run from -4.8 to 4.8, which is 9.6 units or 0.6 blocks. The height is 8
     * units, 0.5 blocks, from -8 to 0. The offset of 24 moves that to y 16 to 24, so the cube sits
     * on the ground line.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.getRoot();

        // 16 units a block. y 24 is the ground line, so the box reaches up from it, centred on x and z.
        partdefinition.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0)
                .addBox(-4.8F, -8.0F, -4.8F, 9.6F, 8.0F, 9.6F), PartPose.offset(0.0F, 24.0F, 0.0F));

        // The box's unwrapped faces, 38.4 x 17.6, fit this 64x32 texture.
        return LayerDefinition.create(meshdefinition, 64, 32);
    }
}
