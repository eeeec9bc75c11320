// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft.util;

public class Mth {
    /** cos */
    public static float m_14089_(float value) { return (float) Math.cos(value); }
}
