/*
 * A plain item whose use falls through to Item's default, so the mirror's own use passes.
 */
package com.example.item;

import net.minecraft.world.item.Item;

/**
 * The mirror adds nothing to the item itself: the client's UseItemCallback in BeansMobsClient
 * opens the biome screen, and ModNetworking does the teleport on the server.
 */
public class MagicMirrorItem extends Item {

    public MagicMirrorItem(Item.Properties properties) {
        super(properties);
    }
}
