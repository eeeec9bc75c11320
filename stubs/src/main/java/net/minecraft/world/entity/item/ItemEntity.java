// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.EMPTY;
    private int pickupDelay;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
        super(type, level);
    }

    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        this(EntityType.ITEM, level);
        setPos(x, y, z);
        this.item = item;
    }

    /** getItem */
    public ItemStack m_32055_() { return item; }

    public ItemStack getItem() { return item; }

    /** hasPickUpDelay */
    public boolean m_32063_() { return pickupDelay > 0; }

    public void setPickUpDelay(int ticks) { this.pickupDelay = ticks; }

    public void setDefaultPickUpDelay() { setPickUpDelay(10); }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Here a tick only counts the delay down; the game's ItemEntity also moves, merges nearby
        // stacks and despawns with age.
        if (pickupDelay > 0) pickupDelay--;
    }
}
