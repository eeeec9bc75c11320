// Stand-in for Minecraft 1.20.1 / Forge: not the game's code; only what Catch and Tame calls.
package com.mojang.blaze3d.platform;

/** No lighting here: the switches do nothing. */
public class Lighting {
    public static void m_166384_() {} // lighting for a model drawn in the GUI

    public static void m_84931_() {} // back to the usual lighting
}
