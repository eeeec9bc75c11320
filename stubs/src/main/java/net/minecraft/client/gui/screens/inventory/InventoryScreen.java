// Stand-in for Minecraft 1.20.1 / Forge: not the game's code; only what Catch and Tame calls.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Client;

/** Only the static entity preview is needed; it draws through the entity's renderer and records it. */
public class InventoryScreen {
    public static void renderEntityInInventoryFollowsMouse(GuiGraphics graphics, int x, int y, int scale, float mouseX, float mouseY, LivingEntity entity) {
        // Ignores the mouse, which the game turns the entity toward.
        Client.Rendered rendered = Client.renderEntity(entity);
        graphics.m_280168_().m_85836_();
        graphics.m_280168_().m_85841_(scale, scale, scale);
        graphics.record("entity", ForgeRegistries.ENTITY_TYPES.getKey(entity.getType())
                + (rendered == null ? " (no renderer)" : " " + rendered.texture()), x / (float) scale, y / (float) scale, 0);
        graphics.m_280168_().m_85849_();
    }
}
