// Stand-in for Minecraft 1.20.1 / Forge: not the game's code; only what Catch and Tame calls.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static Minecraft instance;

    public ClientLevel level, f_91073_; // kept equal by setLevel
    public LocalPlayer player;
    public Screen screen;
    public final Font font = new Font(), f_91062_ = font;
    /** Host: the GUI size screens and the HUD are laid out in. */
    public final int guiWidth = 427, guiHeight = 240;
    private final EntityModelSet entityModels = new EntityModelSet();
    private final RenderBuffers renderBuffers = new RenderBuffers();

    public static Minecraft getInstance() {
        if (instance == null) instance = new Minecraft();
        return instance;
    }

    public static Minecraft m_91087_() { return getInstance(); }

    public void setLevel(ClientLevel level) { this.level = level; this.f_91073_ = level; }

    /** Posts ScreenEvent.Opening for a new screen (a handler may swap it), then inits what opens. */
    public void setScreen(Screen next) {
        if (next != null) {
            ScreenEvent.Opening event = new ScreenEvent.Opening(next);
            MinecraftForge.EVENT_BUS.post(event);
            next = event.getNewScreen();
        }
        // A null screen stays null here even with no level, where the game opens the title screen
        // instead.
        screen = next;
        if (next != null) next.init(this, guiWidth, guiHeight);
    }

    public EntityModelSet m_167973_() { return entityModels; } // getEntityModels

    public RenderBuffers m_91269_() { return renderBuffers; } // renderBuffers
}
