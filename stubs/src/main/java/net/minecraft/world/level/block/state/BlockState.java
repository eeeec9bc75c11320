// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public Block getBlock() { return block; }

    public Block m_60734_() { return block; }

    public boolean is(Block block) { return this.block == block; }

    public <T extends Comparable<T>> T getValue(Property<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("No property " + property + " on " + block);
        return property.cast(values.get(property));
    }

    public <T extends Comparable<T>> T m_61143_(Property<T> property) { return getValue(property); }

    public <T extends Comparable<T>> BlockState setValue(Property<T> property, T value) {
        // Unlike Minecraft, which throws for a property the block does not have, this adds that
        // property to the state.
        Map<Property<?>, Comparable<?>> copy = new HashMap<>(values);
        copy.put(property, value);
        return new BlockState(block, copy);
    }

    public boolean isAir() { return block.properties().isAir; }

    public boolean m_60795_() { return isAir(); }

    /** getDestroySpeed: the block's hardness. */
    public float m_60800_(Level level, BlockPos pos) { return block.properties().destroyTime; }

    /** getCollisionShape */
    public VoxelShape m_60812_(Level level, BlockPos pos) { return block.properties().hasCollision ? VoxelShape.BLOCK : VoxelShape.EMPTY; }
}
