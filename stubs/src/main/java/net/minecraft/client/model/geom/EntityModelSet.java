// Stand-in for Minecraft 1.20.1 / Forge: not the game's code; only what Catch and Tame calls.
package net.minecraft.client.model.geom;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.client.model.geom.builders.LayerDefinition;

/** The layer definitions the mod registered, baked into a fresh part tree on each request. */
public class EntityModelSet {
    private final Map<ModelLayerLocation, LayerDefinition> layers = new LinkedHashMap<>();

    public void register(ModelLayerLocation layer, LayerDefinition definition) { layers.put(layer, definition); }

    public Set<ModelLayerLocation> layers() { return Collections.unmodifiableSet(layers.keySet()); }

    public ModelPart m_171103_(ModelLayerLocation layer) { // bakeLayer
        LayerDefinition definition = layers.get(layer);
        if (definition == null) throw new IllegalArgumentException("no model layer registered for " + layer);
        return definition.bake();
    }
}
