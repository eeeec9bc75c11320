/*
 * Carries the active team tag from the server to the client, where it is stored in ClientTeamData.
 */
package com.callerix.catchandtame.network;

import com.callerix.catchandtame.client.ClientTeamData;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class S2CSyncTeamPacket {
    public final CompoundTag teamData;

    public S2CSyncTeamPacket(CompoundTag teamData) {
        this.teamData = teamData;
    }

    public S2CSyncTeamPacket(FriendlyByteBuf buffer) {
        this.teamData = buffer.readNbt();
    }

    public void encode(FriendlyByteBuf buffer) {
        buffer.writeNbt(this.teamData);
    }

    public void handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
                // Storing the tag is deferred to the client's main thread instead of running on
                // the network thread that decoded the packet.
                context.enqueueWork(() ->
                        ClientTeamData.setTeamData(teamData)
                );
        context.setPacketHandled(true);
    }
}
