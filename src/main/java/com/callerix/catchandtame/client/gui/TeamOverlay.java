package com.callerix.catchandtame.client.gui;

import com.callerix.catchandtame.client.ClientTeamData;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.nbt.Tag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

/**
 * HUD list of the active team down the left edge, drawn from ClientTeamData's entity cache; the
 * selected member is marked with "> ". Nothing is drawn for an empty team.
 */
public class TeamOverlay {

    public static final IGuiOverlay HUD_OVERLAY = (gui, guiGraphics, partialTick, screenWidth, screenHeight) -> {
        int teamSize = ClientTeamData.getTeamData().getList("ActiveTeam", Tag.TAG_COMPOUND).size();
        for (int i = 0; i < teamSize; i++) {
            // Members whose entity could not be built (no or unknown id) are skipped.
            LivingEntity entity = ClientTeamData.entityCache.get(i);
            if (entity == null) continue;
            int y = screenHeight / 2 - teamSize * 15 + i * 30;
            InventoryScreen.renderEntityInInventoryFollowsMouse(guiGraphics, 15, y + 25, 10, 0.0F, 0.0F, entity);
            boolean selected = i == ClientTeamData.selectedIndex;
            String name = (selected ? "> " : "") + entity.getName().getString();
            guiGraphics.drawString(Minecraft.getInstance().font, name, 30, y + 10, selected ? 0xFFFF55 : 0xFFFFFF);
        }
    };
}
