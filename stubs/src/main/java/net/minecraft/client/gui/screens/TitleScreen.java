// Stand-in for Minecraft 1.20.1 / Forge: not the game's code; only what Catch and Tame calls.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import net.minecraft.network.chat.Component;

/** The main menu: a column of buttons; only "Multiplayer" leads anywhere here. */
public class TitleScreen extends Screen {
    public TitleScreen(boolean fading) { super(Component.literal("Title Screen")); }

    @Override
    protected void m_7856_() {
        int x = f_96543_ / 2 - 100, y = f_96544_ / 4 + 48;
        m_142416_(Button.m_253074_(Component.literal("Singleplayer"), b -> {}).m_252987_(x, y, 200, 20).m_253136_());
        m_142416_(Button.m_253074_(Component.literal("Multiplayer"), b -> minecraft.setScreen(new JoinMultiplayerScreen(this)))
                .m_252987_(x, y + 24, 200, 20).m_253136_());
        m_142416_(Button.m_253074_(Component.literal("Options"), b -> {}).m_252987_(x, y + 72, 98, 20).m_253136_());
        m_142416_(Button.m_253074_(Component.literal("Quit Game"), b -> {}).m_252987_(x + 102, y + 72, 98, 20).m_253136_());
    }
}
