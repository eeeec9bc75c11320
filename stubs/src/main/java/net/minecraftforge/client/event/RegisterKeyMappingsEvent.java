// Stand-in for Minecraft 1.20.1 / Forge: not the game's code; only what Catch and Tame calls.
package net.minecraftforge.client.event;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.KeyMapping;
import net.minecraftforge.eventbus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
    public final List<KeyMapping> mappings = new ArrayList<>();

    public void register(KeyMapping mapping) { mappings.add(mapping); }
}
