// Stand-in for Minecraft's Blocks (host).
package net.minecraft.world.level.block;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.piston.PistonBaseBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Only six blocks exist here, and the strength values given have no effect, since these Properties
 * discard them.
 */
public final class Blocks {
    public static final Block AIR = register("air", Block::new, BlockBehaviour.Properties.of().replaceable().noCollision().air());
    public static final Block STONE = register("stone", Block::new, BlockBehaviour.Properties.of().strength(1.5f));
    public static final Block GLASS = register("glass", Block::new, BlockBehaviour.Properties.of().strength(0.3f).noOcclusion());
    public static final Block PISTON = register("piston", p -> new PistonBaseBlock(false, p), BlockBehaviour.Properties.of().strength(1.5f));
    public static final Block STICKY_PISTON = register("sticky_piston", p -> new PistonBaseBlock(true, p), BlockBehaviour.Properties.of().strength(1.5f));
    public static final Block CHEST = register("chest", ChestBlock::new, BlockBehaviour.Properties.of().strength(2.5f).noOcclusion());

    private static Block register(String name, Function<BlockBehaviour.Properties, Block> factory, BlockBehaviour.Properties properties) {
        ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(name));
        return Registry.register(BuiltInRegistries.BLOCK, key, factory.apply(properties.setId(key)));
    }
}
