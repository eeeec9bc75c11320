/*
 * Handles a client toggle for one side of a two-player trade machine at a block position, with the
 * side given as 1 or 2. A press flips that side's ready flag and claims the side for the sender or
 * releases it. When both flags are set, the item handler's slots 0 and 1 are swapped, and both
 * sides are reset to not ready and unclaimed.
 */
package com.callerix.catchandtame.network;

import com.callerix.catchandtame.block.entity.TradeMachineBlockEntity;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.network.NetworkEvent;

public class C2STradeReadyPacket {
    private final BlockPos pos;
    private final int playerIndex; // 1 for P1, 2 for P2

    public C2STradeReadyPacket(BlockPos pos, int playerIndex) {
        this.pos = pos;
        this.playerIndex = playerIndex;
    }

    public C2STradeReadyPacket(FriendlyByteBuf buf) {
        this.pos = buf.readBlockPos();
        this.playerIndex = buf.readInt();
    }

    /**
     * Writes the position and then the index, the order in which the buffer constructor reads them
     * back.
     */
    public void toBytes(FriendlyByteBuf buf) {
        buf.writeBlockPos(pos);
        buf.writeInt(playerIndex);
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();

            if (player != null) {
                BlockEntity be = player.level().getBlockEntity(pos);
                
                if (be instanceof TradeMachineBlockEntity tradeBlockEntity) {

                    // A player who is ready on one side cannot ready the other
                    UUID sender = player.getUUID();
                    // Checking the other side's owner stops one player from readying both sides. A
                    // second press by the same player flips the flag back and clears the owner. An
                    // index other than 1 or 2 changes neither side.
                    if (playerIndex == 1 && !sender.equals(tradeBlockEntity.p2Player)) {
                        tradeBlockEntity.p1Ready = !tradeBlockEntity.p1Ready;
                        tradeBlockEntity.p1Player = tradeBlockEntity.p1Ready ? sender : null;
                    } else if (playerIndex == 2 && !sender.equals(tradeBlockEntity.p1Player)) {
                        tradeBlockEntity.p2Ready = !tradeBlockEntity.p2Ready;
                        tradeBlockEntity.p2Player = tradeBlockEntity.p2Ready ? sender : null;
                    }

                    // Both sides ready: swap the two boxes
                    if (tradeBlockEntity.p1Ready && tradeBlockEntity.p2Ready) {
                        // Both stacks are copied before either slot is written, so the swap does
                        // not depend on the stack instances the handler holds.
                        ItemStack p1Stack = tradeBlockEntity.getItemHandler().getStackInSlot(0).copy();
                        ItemStack p2Stack = tradeBlockEntity.getItemHandler().getStackInSlot(1).copy();

                        tradeBlockEntity.getItemHandler().setStackInSlot(0, p2Stack);
                        tradeBlockEntity.getItemHandler().setStackInSlot(1, p1Stack);

                        tradeBlockEntity.p1Ready = false;
                        tradeBlockEntity.p2Ready = false;
                        tradeBlockEntity.p1Player = null;
                        tradeBlockEntity.p2Player = null;
                    }

                    // Runs whenever the position holds a trade machine, whether or not anything
                    // changed, so the block entity is marked for saving.
                    tradeBlockEntity.setChanged();
                }
            }
        });
        context.setPacketHandled(true);
        return true;
    }
}
