// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeSupplier {
    private final Map<Attribute, Double> values;

    private AttributeSupplier(Map<Attribute, Double> values) { this.values = Map.copyOf(values); }

    public Map<Attribute, Double> values() { return values; }

    /** A fresh instance for each attribute, as one living entity's own map. */
    public Map<Attribute, AttributeInstance> createInstances() {
        Map<Attribute, AttributeInstance> map = new LinkedHashMap<>();
        values.forEach((a, v) -> map.put(a, new AttributeInstance(v)));
        return map;
    }

    public static Builder builder() { return new Builder(); }

    public static class Builder {
        private final Map<Attribute, Double> values = new LinkedHashMap<>();

        public Builder add(Attribute attribute) { return m_22268_(attribute, attribute.getDefaultValue()); }

        /** add(attribute, value) */
        public Builder m_22268_(Attribute attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        /** build */
        public AttributeSupplier m_22265_() { return new AttributeSupplier(values); }
    }
}
