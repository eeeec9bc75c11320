// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft.stats;

public record Stat<T>(StatType<T> type, T value) {
}
