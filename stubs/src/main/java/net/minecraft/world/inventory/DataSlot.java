// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft.world.inventory;

public class DataSlot {
    private int value;

    public static DataSlot standalone() { return new DataSlot(); }

    public int get() { return value; }

    public int m_6501_() { return value; }

    public void set(int value) { this.value = value; }
}
