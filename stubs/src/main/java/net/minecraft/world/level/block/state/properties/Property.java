// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft.world.level.block.state.properties;

/**
 * Properties are equal only by identity here; the game's compare by name and type.
 */
public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final Class<T> type;

    protected Property(String name, Class<T> type) {
        this.name = name;
        this.type = type;
    }

    public T cast(Object value) { return type.cast(value); }

    @Override
    public String toString() { return name; }
}
