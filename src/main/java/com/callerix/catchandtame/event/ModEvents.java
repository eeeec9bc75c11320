/*
 * On login, copies the player's ActiveTeam list from server-side persistent data into a tag and
 * sends it only to that player's client in an S2CSyncTeamPacket.
 */
package com.callerix.catchandtame.event;

import com.callerix.catchandtame.network.PacketHandler;
import com.callerix.catchandtame.network.S2CSyncTeamPacket;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

/**
 * Forge bus: sends a joining player's active team to their client, so the HUD has it before any
 * block is used.
 */
@Mod.EventBusSubscriber(modid = "catchandtame", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModEvents {
    @SubscribeEvent
    public static void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer serverPlayer) {
            CompoundTag syncData = new CompoundTag();
            // getList with TAG_COMPOUND returns an empty list when the key is missing, so a player
            // without a team sends an empty list. The copy keeps the packet's tag apart from the
            // live persistent data.
            syncData.put("ActiveTeam", serverPlayer.getPersistentData().getList("ActiveTeam", Tag.TAG_COMPOUND).copy());
            PacketHandler.INSTANCE.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new S2CSyncTeamPacket(syncData));
        }
    }
}
