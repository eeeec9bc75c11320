// Stand-in for Minecraft 1.20.1 / Forge: not the game's code; only what Catch and Tame calls.
package net.minecraftforge.client.gui.overlay;

/** The in-game HUD that overlays draw on; the mod's overlay reads nothing from it. */
public class ForgeGui {}
