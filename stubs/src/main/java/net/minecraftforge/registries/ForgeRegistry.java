// Stand-in for Forge 1.20.1 (not Forge's code): only what Catch and Tame calls.
package net.minecraftforge.registries;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** Ids to values and back, in the order they were registered. */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    ForgeRegistry(String name) { this.key = ResourceKey.createRegistryKey(new ResourceLocation(name)); }

    public ResourceKey<Registry<V>> getRegistryKey() { return key; }

    public void register(ResourceLocation id, V value) {
        if (values.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id);
        values.put(id, value);
        keys.put(value, id);
    }

    public ResourceLocation getKey(V value) { return keys.get(value); }

    /**
     * A missing id gives null; Forge's item and block registries give air.
     */
    public V getValue(ResourceLocation id) { return values.get(id); }

    public Set<ResourceLocation> getKeys() { return values.keySet(); }

    @Override
    public String toString() { return key.location().toString(); }
}
