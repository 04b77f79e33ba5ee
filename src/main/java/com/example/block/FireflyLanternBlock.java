/*
 * A light-giving decorative block with no behaviour of its own beyond what its properties set up.
 * createProperties builds the settings that the constructor receives.
 */
package com.example.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A lantern of caught fireflies. Its loot table drops the lantern itself when it is broken.
 */
public class FireflyLanternBlock extends Block {

    public FireflyLanternBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * ModBlocks adds the id with setId. Light 15 in every state, the brightest a block can give,
     * because the fireflies glow all the time.
     */
    public static BlockBehaviour.Properties createProperties() {
        // strength sets both break time and blast resistance to 0.5. The light function ignores
        // the state it is given, so no future state can dim it.
        return BlockBehaviour.Properties.of()
                .strength(0.5f)
                .sound(SoundType.LANTERN)
                .lightLevel(state -> 15);
    }
}
