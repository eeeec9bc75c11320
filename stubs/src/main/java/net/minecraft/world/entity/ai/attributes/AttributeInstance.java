// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    private double baseValue;

    public AttributeInstance(double baseValue) { this.baseValue = baseValue; }

    /**
     * This is the base value only; the game adds modifiers.
     */
    public double getValue() { return baseValue; }

    /** setBaseValue */
    public void m_22100_(double value) { this.baseValue = value; }
}
