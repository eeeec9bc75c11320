/*
 * Stores the trade machine's two-slot inventory and four public fields that other code reads and
 * writes directly. Only the inventory goes into the block's NBT, under the key "Inventory".
 */
package com.callerix.catchandtame.block.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.ItemStackHandler;

/**
 * Slot 0 is player 1's box and slot 1 player 2's. The ready flags, and who set each, are not saved.
 */
public class TradeMachineBlockEntity extends BlockEntity {
    /**
     * Two slots, indices 0 and 1; ItemStackHandler throws for any other slot index.
     */
    private final ItemStackHandler itemHandler = new ItemStackHandler(2);
    public boolean p1Ready = false;
    public boolean p2Ready = false;
    public UUID p1Player, p2Player;

    public TradeMachineBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityInit.TRADE_MACHINE.get(), pos, state);
    }

    public ItemStackHandler getItemHandler() {
        return itemHandler;
    }

    @Override
    protected void saveAdditional(CompoundTag tag) {
        super.saveAdditional(tag);
        tag.put("Inventory", itemHandler.serializeNBT());
    }

    @Override
    public void load(CompoundTag tag) {
        super.load(tag);
        // A tag without "Inventory" gives an empty compound here, which leaves both slots empty
        // instead of failing the load.
        itemHandler.deserializeNBT(tag.getCompound("Inventory"));
    }
}
