// Stand-in for Forge 1.20.1 (not Forge's code): only what Catch and Tame calls.
package net.minecraftforge.network.simple;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import standin.Host;

/** Every packet is encoded to bytes and decoded again on its way; the handler runs on the receiving side at once. */
public class SimpleChannel {
    private record Codec<M>(int id, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
    }

    private final ResourceLocation name;
    private final Map<Class<?>, Codec<?>> codecs = new LinkedHashMap<>();

    public SimpleChannel(ResourceLocation name) { this.name = name; }

    public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                                    BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        codecs.put(type, new Codec<>(id, encoder, decoder, handler));
    }

    public boolean knows(Object message) { return codecs.containsKey(message.getClass()); }

    public <M> void sendToServer(M message) { receiveFrom(Host.clientServerPlayer(), message); }

    /** Reaches the client when the target is the client's player; other players have no client here. */
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player != null && target.player() != null && mc.player.getUUID().equals(target.player().getUUID())) deliver(message, null);
    }

    /** The server receives the message from that player. */
    public <M> void receiveFrom(ServerPlayer sender, M message) {
        if (sender == null) throw new IllegalStateException("No player to send from");
        deliver(message, sender);
    }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, ServerPlayer sender) {
        Codec<M> codec = (Codec<M>) codecs.get(message.getClass());
        if (codec == null) throw new IllegalArgumentException("Unregistered message " + message.getClass() + " on " + name);
        FriendlyByteBuf buf = new FriendlyByteBuf();
        buf.writeInt(codec.id());
        codec.encoder().accept(message, buf);
        buf.flip();
        if (buf.readInt() != codec.id()) throw new IllegalStateException("Bad packet id");
        M decoded = codec.decoder().apply(buf);
        NetworkEvent.Context context = new NetworkEvent.Context(sender);
        codec.handler().accept(decoded, () -> context);
    }
}
