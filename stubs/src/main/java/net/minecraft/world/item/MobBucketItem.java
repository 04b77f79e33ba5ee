// Stand-in for Minecraft's MobBucketItem (host).
package net.minecraft.world.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.material.Fluid;

/**
 * Ignores the entity type and the empty sound, which Minecraft's bucket keeps in order to release
 * the mob when emptied.
 */
public class MobBucketItem extends BucketItem {
    public MobBucketItem(EntityType<? extends Mob> type, Fluid content, SoundEvent emptySound, Item.Properties properties) {
        super(content, properties);
    }
}
