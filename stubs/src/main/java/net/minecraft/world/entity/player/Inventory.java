// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft.world.entity.player;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/** 36 slots: 0-8 the hotbar, 9-35 the rest; selected is the hotbar slot in the main hand. */
public class Inventory implements Container {
    public final Player player;
    private final ItemStack[] items = new ItemStack[36];
    public int selected;

    public Inventory(Player player) {
        this.player = player;
        java.util.Arrays.fill(items, ItemStack.EMPTY);
    }

    /**
     * A selected past 8 is not treated as empty.
     */
    public ItemStack getSelected() { return items[selected]; }

    public ItemStack getItem(int slot) { return items[slot]; }

    public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
}
