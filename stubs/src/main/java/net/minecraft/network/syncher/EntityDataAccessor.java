// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id, EntityDataSerializer<T> serializer) {
}
