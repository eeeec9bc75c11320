// Stand-in for Forge 1.20.1 (not Forge's code): only what Catch and Tame calls.
package net.minecraftforge.network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
    /** Every channel made, so the host can deliver a packet on the channel that knows it. */
    public static final List<SimpleChannel> CHANNELS = new ArrayList<>();

    public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> version, Predicate<String> clientAccepts, Predicate<String> serverAccepts) {
        // Forge tests these predicates against the remote side's version; here against its own,
        // throwing on refusal.
        if (!clientAccepts.test(version.get()) || !serverAccepts.test(version.get())) throw new IllegalStateException("Channel " + name + " refuses its own version");
        SimpleChannel channel = new SimpleChannel(name);
        CHANNELS.add(channel);
        return channel;
    }
}
