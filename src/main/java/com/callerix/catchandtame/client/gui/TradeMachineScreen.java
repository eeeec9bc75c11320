/*
 * Client screen for a trade machine with two ready buttons, one per trader. Pressing a button
 * sends C2STradeReadyPacket to the server with the block entity's position and 1 or 2, matching
 * its label. Each frame reads p1Ready and p2Ready from the menu and shows a green READY under each
 * button whose value is 1.
 */
package com.callerix.catchandtame.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.callerix.catchandtame.menu.TradeMachineMenu;
import com.callerix.catchandtame.network.C2STradeReadyPacket;
import com.callerix.catchandtame.network.PacketHandler;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class TradeMachineScreen extends AbstractContainerScreen<TradeMachineMenu> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("minecraft",
            "textures/gui/container/generic_54.png");

    public TradeMachineScreen(TradeMachineMenu menu, Inventory playerInv, Component title) {
        super(menu, playerInv, title);
        // The background draw below uses these two fields as the size of the texture region it
        // copies.
        this.f_97726_ = 176;
        this.f_97727_ = 166;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();

        // At 22 from the left and 10 from the top, 60 by 20. The P2 button sits 72 further right,
        // at 94.
        this.m_142416_(Button.m_253074_(Component.m_237113_("P1 Ready"),
                b -> {
                    // Skips sending when the menu has no block entity, since the packet is built
                    // from that block entity's position.
                    if (this.f_97732_.getBlockEntity() != null) {
                        PacketHandler.INSTANCE.sendToServer(
                                new C2STradeReadyPacket(this.f_97732_.getBlockEntity().m_58899_(), 1));
                    }
                })
                .m_252987_(this.f_97735_ + 22, this.f_97736_ + 10, 60, 20)
                .m_253136_());

        this.m_142416_(Button.m_253074_(Component.m_237113_("P2 Ready"),
                b -> {
                    if (this.f_97732_.getBlockEntity() != null) {
                        PacketHandler.INSTANCE.sendToServer(
                                new C2STradeReadyPacket(this.f_97732_.getBlockEntity().m_58899_(), 2));
                    }
                })
                .m_252987_(this.f_97735_ + 94, this.f_97736_ + 10, 60, 20)
                .m_253136_());
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        this.m_280072_(graphics, mouseX, mouseY);

        // Draw ready states under buttons
        boolean p1Ready = this.f_97732_.p1Ready.m_6501_() == 1;
        // Only exactly 1 counts as ready. Any other value leaves the label hidden.
        boolean p2Ready = this.f_97732_.p2Ready.m_6501_() == 1;

        if (p1Ready) {
            // x 35 is 13 past the P1 button's left edge at 22, and P2 uses 94 + 13 = 107. y 50 is
            // 20 below the buttons' bottom edge at 10 + 20.
            graphics.m_280056_(this.f_96547_, "READY", this.f_97735_ + 35, this.f_97736_ + 50, 0x00FF00, false);
        }
        if (p2Ready) {
            graphics.m_280056_(this.f_96547_, "READY", this.f_97735_ + 107, this.f_97736_ + 50, 0x00FF00, false);
        }
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        // Resets the tint to opaque white so the texture draws with its own colours.
        RenderSystem.setShaderColor(1, 1, 1, 1);
        // Standard chest background approximation
        graphics.m_280218_(TEXTURE, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_);
        // y minus 10 places the white title above the background's top edge.
        graphics.m_280056_(this.f_96547_, "Multiplayer Trade", this.f_97735_ + 40, this.f_97736_ - 10, 0xFFFFFF, false);
    }
}
