// Stand-in for Minecraft 1.20.1 / Forge: not the game's code; only what Catch and Tame calls.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.Event;

public class ScreenEvent extends Event {
    private final Screen screen;

    protected ScreenEvent(Screen screen) { this.screen = screen; }

    public Screen getScreen() { return screen; }

    /** A screen is about to open; a handler may put another in its place. */
    public static class Opening extends ScreenEvent {
        private Screen newScreen;

        public Opening(Screen screen) { super(screen); this.newScreen = screen; }

        public Screen getNewScreen() { return newScreen; }

        public void setNewScreen(Screen newScreen) { this.newScreen = newScreen; }
    }

    public static class Render extends ScreenEvent {
        private final GuiGraphics graphics;

        protected Render(Screen screen, GuiGraphics graphics) { super(screen); this.graphics = graphics; }

        public GuiGraphics getGuiGraphics() { return graphics; }

        /** After the screen has drawn itself. */
        public static class Post extends Render {
            public Post(Screen screen, GuiGraphics graphics) { super(screen, graphics); }
        }
    }
}
