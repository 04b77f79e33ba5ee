package com.example.client.renderer;

import com.example.client.model.SnailModel;
import com.example.entity.SnailEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;

/**
 * Renderer for the Snail entity.
 * Uses a special texture if the snail is named "Gary".
 * When climbing walls, positions model vertically on the wall.
 */
public class SnailRenderer extends MobRenderer<SnailEntity, SnailRenderState, SnailModel> {
    
    private static final Identifier NORMAL_TEXTURE = Identifier.fromNamespaceAndPath("beansmobs", "textures/entity/snail.png");
    private static final Identifier GARY_TEXTURE = Identifier.fromNamespaceAndPath("beansmobs", "textures/entity/snail_gary.png");
    
    public SnailRenderer(EntityRendererProvider.Context context) {
        super(context, new SnailModel(SnailModel.createBodyLayer().bakeRoot()), 0.3f);
    }
    
    @Override
    public SnailRenderState createRenderState() {
        return new SnailRenderState();
    }
    
    @Override
    public void extractRenderState(SnailEntity entity, SnailRenderState state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        
        // Check if name is Gary (case insensitive)
        Component customName = entity.getCustomName();
        // Compares the name text ignoring case, so "gary" or "GARY" match. An unnamed snail never
        // matches.
        state.isGary = customName != null && customName.getString().equalsIgnoreCase("Gary");
        
        // Wall climbing state
        state.isClimbing = entity.isClimbingWall();
        
        // Find which direction the wall is in
        state.climbDirection = findClimbDirection(entity);
    }
    
    /**
     * Picks the horizontal neighbour whose block is solid-render and lies most nearly ahead of the
     * snail's facing. Falls back to NORTH when no neighbour is solid. Runs on every extract and
     * reads four block states.
     */
    private Direction findClimbDirection(SnailEntity entity) {
        BlockPos pos = entity.blockPosition();
        
        // Calculate current look direction
        float yaw = entity.getYRot() * Mth.DEG_TO_RAD;
        // Yaw 0 faces +Z: lookX = -sin 0 = 0 and lookZ = cos 0 = 1, so SOUTH scores 1 and NORTH
        // scores -1.
        double lookX = -Math.sin(yaw);
        double lookZ = Math.cos(yaw);
        
        Direction bestDir = Direction.NORTH;
        // Starts below the lowest possible dot product, so the first solid side always wins.
        double bestDot = -2.0; // Dot products range from -1 to 1
        
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            BlockPos wallPos = pos.relative(dir);
            if (entity.level().getBlockState(wallPos).isSolidRender()) {
                // Dot product to find the wall most facing us
                double dot = lookX * dir.getStepX() + lookZ * dir.getStepZ();
                // The strict comparison keeps the earlier side on a tie, in the plane's iteration
                // order.
                if (dot > bestDot) {
                    bestDot = dot;
                    bestDir = dir;
                }
            }
        }
        
        return bestDir;
    }
    
    @Override
    public Identifier getTextureLocation(SnailRenderState state) {
        return state.isGary ? GARY_TEXTURE : NORMAL_TEXTURE;
    }
    
    @Override
    protected void setupRotations(SnailRenderState state, PoseStack poseStack, float bodyRot, float scale) {
        // Climbing replaces the normal body-yaw rotation entirely; the return below skips the
        // superclass call.
        if (state.isClimbing) {
            // CUSTOM WALL MODE:
            Direction wall = state.climbDirection;
            
            // Move the model "into" the wall so its front face is flush with the wall surface.
            float into = 0.45f; 
            // The offset is in blocks, along the axis toward the chosen wall. A non-horizontal
            // direction gets no offset here.
            switch (wall) {
                case NORTH:  // Wall is North (-Z)
                    poseStack.translate(0, 0, -into);
                    break;
                case SOUTH:  // Wall is South (+Z)
                    poseStack.translate(0, 0, into);
                    break;
                case WEST:   // Wall is West (-X)
                    poseStack.translate(-into, 0, 0);
                    break;
                case EAST:   // Wall is East (+X)
                    poseStack.translate(into, 0, 0);
                    break;
            }
            
            // Vertical lift
            poseStack.translate(0, 0.25f, 0); 
            
            // Orient model vertically and its front (-Z) to face the wall direction
            switch (wall) {
                // Yaw is applied first, then a 90 degree pitch in the already-turned frame.
                // Swapping the order would tip the model about the wrong axis.
                case NORTH:  // Wall is North (-Z)
                    poseStack.mulPose(Axis.YP.rotationDegrees(180));
                    poseStack.mulPose(Axis.XP.rotationDegrees(90));
                    break;
                case SOUTH:  // Wall is South (+Z)
                    poseStack.mulPose(Axis.YP.rotationDegrees(0));
                    poseStack.mulPose(Axis.XP.rotationDegrees(90));
                    break;
                case WEST:   // Wall is West (-X)
                    poseStack.mulPose(Axis.YP.rotationDegrees(90));
                    poseStack.mulPose(Axis.XP.rotationDegrees(90));
                    break;
                case EAST:   // Wall is East (+X)
                    poseStack.mulPose(Axis.YP.rotationDegrees(-90));
                    poseStack.mulPose(Axis.XP.rotationDegrees(90));
                    break;
                // Only a vertical climbDirection reaches here. It still keeps the 0.25 lift but
                // gets the normal rotation.
                default:
                    super.setupRotations(state, poseStack, bodyRot, scale);
                    break;
            }
            return;
        }
        
        // When not climbing, the snail uses the normal ground rotation.
        super.setupRotations(state, poseStack, bodyRot, scale);
    }
}
