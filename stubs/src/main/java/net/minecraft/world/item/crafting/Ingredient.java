// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient {
    private final ItemLike[] items;

    private Ingredient(ItemLike[] items) { this.items = items; }

    /** of */
    public static Ingredient m_43929_(ItemLike... items) { return new Ingredient(items); }

    /**
     * A null stack throws here; the game's test returns false.
     */
    public boolean test(ItemStack stack) { return Arrays.stream(items).anyMatch(i -> i.asItem() == stack.getItem()); }
}
