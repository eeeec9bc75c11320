// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft.world.level;

public class ClipContext {
    /** Which liquids a look ray stops at. */
    public enum Fluid { NONE, SOURCE_ONLY, ANY }
}
