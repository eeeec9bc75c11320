// Stand-in for Forge 1.20.1 (not Forge's code): only what Catch and Tame calls.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

/**
 * post returns void here; Forge's returns whether the event was cancelled.
 */
public interface IEventBus {
    /** Registers the static @SubscribeEvent methods of a class, or the instance ones of an object. */
    void register(Object target);

    /** A listener for the event type that its parameter names. */
    <T extends Event> void addListener(Consumer<T> listener);

    <T extends Event> void addListener(Class<T> type, Consumer<T> listener);

    /** Calls each listener of the event's type; true when a listener cancelled it. */
    void post(Event event);
}
