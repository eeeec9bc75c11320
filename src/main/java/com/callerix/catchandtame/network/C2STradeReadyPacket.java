package com.callerix.catchandtame.network;

import com.callerix.catchandtame.block.entity.TradeMachineBlockEntity;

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

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeBlockPos(pos);
        buf.writeInt(playerIndex);
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        context.enqueueWork(() -> {
            // 1. GET PLAYER
            ServerPlayer player = context.getSender();

            if (player != null) {
                // 2. BLOCK ENTITY FETCHING
                BlockEntity be = player.level().getBlockEntity(pos);
                
                if (be instanceof TradeMachineBlockEntity tradeBlockEntity) {

                    // 3. UPDATE READY STATUS
                    if (playerIndex == 1) {
                        tradeBlockEntity.p1Ready = !tradeBlockEntity.p1Ready;
                    } else if (playerIndex == 2) {
                        tradeBlockEntity.p2Ready = !tradeBlockEntity.p2Ready;
                    }

                    // 4. THE SWAP LOGIC
                    if (tradeBlockEntity.p1Ready && tradeBlockEntity.p2Ready) {
                        ItemStack p1Stack = tradeBlockEntity.getItemHandler().getStackInSlot(0).copy();
                        ItemStack p2Stack = tradeBlockEntity.getItemHandler().getStackInSlot(1).copy();

                        tradeBlockEntity.getItemHandler().setStackInSlot(0, p2Stack);
                        tradeBlockEntity.getItemHandler().setStackInSlot(1, p1Stack);

                        tradeBlockEntity.p1Ready = false;
                        tradeBlockEntity.p2Ready = false;
                    }

                    // 5. Mark the block entity as changed
                    tradeBlockEntity.setChanged();
                }
            }
        });
        context.setPacketHandled(true);
        return true;
    }
}
