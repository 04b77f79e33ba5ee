// Stand-in for Minecraft's LivingEntity (host).
package net.minecraft.world.entity;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    public final WalkAnimationState walkAnimation = new WalkAnimationState();
    public float yBodyRot;
    public float yHeadRot;
    private final AttributeSupplier attributes;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        // As in the game, a living entity cannot exist without default attributes for its type.
        this.attributes = DefaultAttributes.getSupplier(type);
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED);
    }

    public double getAttributeValue(Holder<Attribute> attribute) {
        // Gives the type's stored default only; the game applies modifiers on top of a changeable
        // base value.
        return this.attributes.getValue(attribute);
    }

    public boolean onClimbable() {
        return false;
    }
}
