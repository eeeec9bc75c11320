/*
 * Handles the pet team keys on the client while no screen is open. The team size comes from the
 * ActiveTeam list held in ClientTeamData, the two cycling keys move selectedIndex around it, and
 * the summon key sends that index to the server.
 */
package com.callerix.catchandtame.client;

import com.callerix.catchandtame.network.C2SSummonPetPacket;
import com.callerix.catchandtame.network.PacketHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.Tag;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Forge-bus client listener that cycles the selected team slot with key presses and summons with R.
 */
@Mod.EventBusSubscriber(modid = "catchandtame", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ClientTickHandler {

    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
        if (Minecraft.getInstance().screen == null) {
            int teamSize = 0;
            if (ClientTeamData.getTeamData().contains("ActiveTeam")) {
                teamSize = ClientTeamData.getTeamData().getList("ActiveTeam", Tag.TAG_COMPOUND).size();
            }

            // With no team, no key is consumed and the selection is pinned to 0.
            if (teamSize > 0) {
                if (Keybinds.NEXT_PET_KEY.consumeClick()) {
                    ClientTeamData.selectedIndex++;
                    // Wraps forward: with a team of 3, index 2 steps to 3, which is not below 3,
                    // so it returns to 0.
                    if (ClientTeamData.selectedIndex >= teamSize) {
                        ClientTeamData.selectedIndex = 0;
                    }
                }

                if (Keybinds.PREV_PET_KEY.consumeClick()) {
                    ClientTeamData.selectedIndex--;
                    // Wraps backward: from 0 the index drops to -1 and is set to teamSize - 1, for
                    // example 2 with a team of 3.
                    if (ClientTeamData.selectedIndex < 0) {
                        ClientTeamData.selectedIndex = teamSize - 1;
                    }
                }

                if (Keybinds.SUMMON_PET_KEY.consumeClick()) {
                    // The server summons or recalls the pet in the selected slot.
                    PacketHandler.INSTANCE.sendToServer(new C2SSummonPetPacket(ClientTeamData.selectedIndex));
                }
            } else {
                ClientTeamData.selectedIndex = 0;
            }
        }
    }

}
