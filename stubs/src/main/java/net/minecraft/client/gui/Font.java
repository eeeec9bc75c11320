// Stand-in for Minecraft 1.20.1 / Forge: not the game's code; only what Catch and Tame calls.
package net.minecraft.client.gui;

/** No glyphs: every character counts as 6 GUI pixels wide. */
public class Font {
    public int width(String text) { return text.length() * 6; }
}
