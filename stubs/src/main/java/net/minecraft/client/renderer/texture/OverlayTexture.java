// Stand-in for Minecraft 1.20.1 / Forge: not the game's code; only what Catch and Tame calls.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    /**
     * Zero here; the game's value is pack(0, 10), not zero.
     */
    public static final int f_118083_ = 0; // NO_OVERLAY
}
