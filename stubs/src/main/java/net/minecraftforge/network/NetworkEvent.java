// Stand-in for Forge 1.20.1 (not Forge's code): only what Catch and Tame calls.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    /**
     * enqueueWork returns void here, not Forge's CompletableFuture.
     */
    public static class Context {
        private final ServerPlayer sender;
        public Context(ServerPlayer sender) { this.sender = sender; }

        /** The sending player for a packet to the server; null on the client. */
        public ServerPlayer getSender() { return sender; }

        /** Runs the work at once: the stand-in's server and client share one thread. */
        public void enqueueWork(Runnable work) { work.run(); }

        /** Nothing waits on the answer in the stand-in. */
        public void setPacketHandled(boolean handled) {
        }
    }
}
