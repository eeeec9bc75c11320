// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final String text;

    MutableComponent(String text) { this.text = text; }

    /** A translatable component reads as its key: the stand-in loads no language file. */
    public String getString() { return text; }

    /** Styles are not kept: nothing is drawn in colour. */
    public MutableComponent withStyle(ChatFormatting style) { return this; }

    public MutableComponent m_130940_(ChatFormatting style) { return withStyle(style); }

    @Override
    public String toString() { return text; }
}
