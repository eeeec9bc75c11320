// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/** The blocks' EntityBlock makes each block entity, so the type only names it. */
public class BlockEntityType<T extends BlockEntity> {
    public interface BlockEntitySupplier<T extends BlockEntity> {
        T create(BlockPos pos, BlockState state);
    }

    public static class Builder<T extends BlockEntity> {
        /**
         * The factory and blocks are dropped; the game's builder keeps both.
         */
        public static <T extends BlockEntity> Builder<T> of(BlockEntitySupplier<? extends T> factory, Block... blocks) { return new Builder<>(); }

        /** The argument is the data-fixer type, which the stand-in has none of. */
        public BlockEntityType<T> build(Object dataType) { return new BlockEntityType<>(); }
    }
}
