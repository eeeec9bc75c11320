// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
    WATER
}
