// Stand-in for Forge 1.20.1 (not Forge's code): only what Catch and Tame calls.
package net.minecraftforge.items;

import java.util.Arrays;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStackHandler implements IItemHandlerModifiable {
    protected final ItemStack[] stacks;

    public ItemStackHandler(int size) {
        stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.EMPTY);
    }

    public ItemStack getStackInSlot(int slot) { return stacks[slot]; }

    public void setStackInSlot(int slot, ItemStack stack) { stacks[slot] = stack; }

    /** Each non-empty slot as "Slot", the item's id, "Count" and its tag. */
    public CompoundTag serializeNBT() {
        ListTag items = new ListTag();
        for (int i = 0; i < stacks.length; i++) {
            if (stacks[i].isEmpty()) continue;
            CompoundTag item = new CompoundTag();
            item.putInt("Slot", i);
            item.putString("id", String.valueOf(ForgeRegistries.ITEMS.getKey(stacks[i].getItem())));
            item.putInt("Count", stacks[i].getCount());
            if (stacks[i].hasTag()) item.put("tag", stacks[i].getTag().copy());
            items.add(item);
        }
        CompoundTag tag = new CompoundTag();
        tag.put("Items", items);
        tag.putInt("Size", stacks.length);
        return tag;
    }

    /**
     * Unlike Forge, which resizes to the saved "Size" and skips entries whose slot is out of
     * range, this stub keeps its array length, so a saved slot outside it throws.
     */
    public void deserializeNBT(CompoundTag tag) {
        Arrays.fill(stacks, ItemStack.EMPTY);
        ListTag items = tag.getList("Items", Tag.TAG_COMPOUND);
        for (int i = 0; i < items.size(); i++) {
            CompoundTag item = items.getCompound(i);
            ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(item.getString("id"))), item.getInt("Count"));
            if (item.contains("tag")) stack.setTag(item.getCompound("tag").copy());
            stacks[item.getInt("Slot")] = stack;
        }
    }
}
