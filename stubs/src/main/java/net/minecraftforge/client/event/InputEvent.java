// Stand-in for Minecraft 1.20.1 / Forge: not the game's code; only what Catch and Tame calls.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {
    public static class Key extends InputEvent {}
}
