// Stand-in for Forge 1.20.1 (not Forge's code): only what Catch and Tame calls.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

/**
 * Only getStackInSlot here; Forge's interface also counts slots, inserts and extracts.
 */
public interface IItemHandler {
    ItemStack getStackInSlot(int slot);
}
