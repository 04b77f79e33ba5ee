/*
 * An item that releases a firefly at the player's position and hands back an empty glass bottle.
 * use spawns the entity from ModEntities.FIREFLY on the server only, plays the emptying sound and
 * replaces the held stack unless the player is in creative.
 */
package com.example.item;

import com.example.ModEntities;
import com.example.entity.FireflyEntity;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/**
 * A caught firefly. Using the bottle lets the firefly out where the player stands.
 */
public class FireflyBottleItem extends Item {

    public FireflyBottleItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        // The client only reports success; the firefly is spawned on the server.
        if (level.isClientSide()) return InteractionResult.SUCCESS;

        // create can return null. In that case no firefly is added, but the sound and the bottle
        // swap below still happen.
        FireflyEntity firefly = ModEntities.FIREFLY.create(level, EntitySpawnReason.BUCKET);
        if (firefly != null) {
            // The firefly appears at the player's feet.
            firefly.setPos(player.getX(), player.getY(), player.getZ());
            level.addFreshEntity(firefly);
        }
        level.playSound(null, player.getX(), player.getY(), player.getZ(),
                SoundEvents.BOTTLE_EMPTY, SoundSource.NEUTRAL, 1.0f, 1.0f);

        // Bottles stack to one, so the empty bottle simply takes the filled one's place. In
        // creative the filled bottle is kept.
        if (!player.getAbilities().instabuild) {
            player.setItemInHand(hand, new ItemStack(Items.GLASS_BOTTLE));
        }
        return InteractionResult.SUCCESS;
    }
}
