// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
    private final MenuType<?> menuType;
    public final int containerId;
    public final List<Slot> slots = new ArrayList<>();
    private final List<DataSlot> dataSlots = new ArrayList<>();
    /** The client's copy of this menu, when the host made one. */
    public AbstractContainerMenu remoteMenu;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }

    public MenuType<?> getType() { return menuType; }

    protected Slot addSlot(Slot slot) {
        slot.index = slots.size();
        slots.add(slot);
        return slot;
    }

    protected DataSlot addDataSlot(DataSlot slot) {
        dataSlots.add(slot);
        return slot;
    }

    public Slot getSlot(int index) { return slots.get(index); }

    /** Sends the data slots' values to the client's copy of the menu. */
    public void broadcastChanges() {
        if (remoteMenu == null) return;
        // Slot contents are not sent, unlike the game's.
        for (int i = 0; i < dataSlots.size() && i < remoteMenu.dataSlots.size(); i++) remoteMenu.dataSlots.get(i).set(dataSlots.get(i).get());
    }

    /**
     * The game's also gives the carried stack back to the player.
     */
    public void removed(Player player) {
    }

    public abstract boolean stillValid(Player player);

    public abstract ItemStack quickMoveStack(Player player, int index);

    /** The block at the access's place is still the block, and the player within 8 blocks of it. */
    protected static boolean stillValid(ContainerLevelAccess access, Player player, Block block) {
        return access.level().getBlockState(access.pos()).is(block)
                && player.m_20275_(access.pos().getX() + 0.5, access.pos().getY() + 0.5, access.pos().getZ() + 0.5) <= 64.0;
    }
}
