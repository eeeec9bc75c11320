// Stand-in for Forge 1.20.1 (not Forge's code): only what Catch and Tame calls.
package net.minecraftforge.items;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/** A menu slot over one slot of an item handler. */
public class SlotItemHandler extends Slot {
    private final IItemHandler handler;
    private final int index;

    public SlotItemHandler(IItemHandler handler, int index, int x, int y) {
        super(new SimpleContainer(0), index, x, y);
        this.handler = handler;
        this.index = index;
    }

    @Override
    public ItemStack getItem() { return handler.getStackInSlot(index); }

    /**
     * Forge's set also marks the slot changed; this one does not.
     */
    @Override
    public void set(ItemStack stack) { ((IItemHandlerModifiable) handler).setStackInSlot(index, stack); }
}
