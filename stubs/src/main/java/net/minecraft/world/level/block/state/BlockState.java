// Stand-in for Minecraft's BlockState (host).
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Unlike Minecraft, each setValue builds a new state, compared by block and values, instead of
 * handing back a shared instance. getValue gives null for a property the block lacks, and setValue
 * simply adds it, where Minecraft throws in both cases. The fluid state is always empty, and
 * collision is a full cube or nothing.
 */
public final class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public Block getBlock() {
        return this.block;
    }

    public boolean is(Block block) {
        return this.block == block;
    }

    public <T extends Comparable<T>> T getValue(Property<T> property) {
        return property.getValueClass().cast(this.values.get(property));
    }

    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        Map<Property<?>, Comparable<?>> copy = new LinkedHashMap<>(this.values);
        copy.put(property, value);
        return new BlockState(this.block, copy);
    }

    public boolean isAir() {
        return this.block.properties().isAir;
    }

    public boolean canBeReplaced() {
        return this.block.properties().replaceable;
    }

    // A full opaque cube: something that collides and is not marked noOcclusion.
    public boolean isSolidRender() {
        return this.block.properties().canOcclude && this.block.properties().hasCollision;
    }

    public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) {
        return this.block.properties().hasCollision ? Shapes.block() : Shapes.empty();
    }

    public FluidState getFluidState() {
        return Fluids.EMPTY.defaultFluidState();
    }

    public int getLightEmission() {
        return this.block.properties().lightEmission.applyAsInt(this);
    }

    public boolean isRandomlyTicking() {
        return this.block.properties().isRandomlyTicking;
    }

    public void randomTick(ServerLevel level, BlockPos pos, RandomSource random) {
        this.block.randomTick(this, level, pos, random);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockState s && s.block == this.block && s.values.equals(this.values);
    }

    @Override
    public int hashCode() {
        return this.block.hashCode() * 31 + this.values.hashCode();
    }
}
