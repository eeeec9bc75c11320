// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
    private final BlockPos pos;
    private Level level;
    private boolean removed;

    protected BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        // The type and state are not kept, unlike the game's block entity.
        this.pos = pos;
    }

    public BlockPos getBlockPos() { return pos; }

    public BlockPos m_58899_() { return pos; }

    public Level getLevel() { return level; }

    public void setLevel(Level level) { this.level = level; }

    public boolean isRemoved() { return removed; }

    public void setRemoved() { this.removed = true; }

    /** Marks the block entity as needing a save: the stand-in saves no world. */
    public void setChanged() {
    }

    protected void saveAdditional(CompoundTag tag) {
    }

    public void load(CompoundTag tag) {
    }
}
