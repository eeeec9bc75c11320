// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft;

public enum ChatFormatting {
    DARK_RED, RED, GREEN, AQUA, DARK_PURPLE, GRAY, YELLOW
}
