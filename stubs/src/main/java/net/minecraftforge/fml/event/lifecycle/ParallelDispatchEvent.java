// Stand-in for Forge 1.20.1 (not Forge's code): only what Catch and Tame calls.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

/**
 * enqueueWork returns void here, not Forge's CompletableFuture.
 */
public class ParallelDispatchEvent extends Event {
    /** Runs the work at once: the stand-in loads on one thread. */
    public void enqueueWork(Runnable work) { work.run(); }
}
