/*
 * Creates the mod's network channel and gives each packet type a discriminator, an encoder, a
 * decoder and a handler.
 */
package com.callerix.catchandtame.network;

import com.callerix.catchandtame.CatchAndTame;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The mod's one channel, "catchandtame:main"; register() runs in common setup.
 */
public class PacketHandler {
    /**
     * The channel sends protocol version "1", and both client and server accept only an exact "1",
     * so the two sides connect only when their versions match.
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(CatchAndTame.MODID, "main"), () -> "1", "1"::equals, "1"::equals);

    public static void register() {
        // IDs are handed out as 0, 1 and 2 in call order, so both sides must register the same
        // packets in the same order.
        int id = 0;
        INSTANCE.registerMessage(id++, C2SSummonPetPacket.class, C2SSummonPetPacket::encode, C2SSummonPetPacket::new, C2SSummonPetPacket::handle);
        INSTANCE.registerMessage(id++, C2STradeReadyPacket.class, C2STradeReadyPacket::toBytes, C2STradeReadyPacket::new, C2STradeReadyPacket::handle);
        INSTANCE.registerMessage(id++, S2CSyncTeamPacket.class, S2CSyncTeamPacket::encode, S2CSyncTeamPacket::new, S2CSyncTeamPacket::handle);
    }
}
