// Stand-in for Minecraft 1.20.1 / Forge: not the game's code; only what Catch and Tame calls.
package net.minecraft.client.gui.components.events;

/** A screen's child; clicks reach it through the host (standin.Client.pressButton). */
public interface GuiEventListener {}
