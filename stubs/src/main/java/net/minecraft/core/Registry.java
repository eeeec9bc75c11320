// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft.core;

/** Marker for the type of a registry key; the registries themselves are Forge's. */
public interface Registry<T> {
}
