// Stand-in for Minecraft 1.20.1 / Forge: not the game's code; only what Catch and Tame calls.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static void setShaderColor(float r, float g, float b, float a) {} // no shaders here
}
