package com.callerix.catchandtame.client;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.InputEvent;

/**
 * Game-bus client listener that cycles the selected team slot with key presses.
 */
@EventBusSubscriber(modid = "catchandtame", bus = EventBusSubscriber.Bus.GAME, value = Dist.CLIENT)
public class ClientTickHandler {

    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
        // Keys are ignored while any screen is open so typing in menus does not change the
        // selection.
        if (Minecraft.getInstance().screen == null) {
            int teamSize = 0;
            if (ClientTeamData.getTeamData().contains("ActiveTeam")) {
                teamSize = ClientTeamData.getTeamData().getList("ActiveTeam", 10).size();
            }

            if (teamSize > 0) {
                if (Keybinds.NEXT_PET_KEY.consumeClick()) {
                    // Wraps around: with a team of 3, moving next from index 2 goes to 0, and
                    // moving back from 0 goes to 2.
                    ClientTeamData.selectedIndex++;
                    if (ClientTeamData.selectedIndex >= teamSize) {
                        ClientTeamData.selectedIndex = 0;
                    }
                }

                if (Keybinds.PREV_PET_KEY.consumeClick()) {
                    ClientTeamData.selectedIndex--;
                    if (ClientTeamData.selectedIndex < 0) {
                        ClientTeamData.selectedIndex = teamSize - 1;
                    }
                }

                if (Keybinds.SUMMON_PET_KEY.consumeClick()) {
                    // The press is only consumed; nothing is done with it here
                }
            } else {
                // With no team, the index resets so it is valid once a team arrives.
                ClientTeamData.selectedIndex = 0;
            }
        }
    }

}
