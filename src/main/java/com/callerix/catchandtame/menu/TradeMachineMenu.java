/*
 * Backs the trade machine's screen with two trade boxes, two ready flags and a five-slot active
 * team, followed by the player's inventory. On the server, the team slots are filled from the
 * player's persistent "ActiveTeam" list when the menu opens, and written back to that list when it
 * closes. The ready flags are mirrored from the block entity into data slots so the client can
 * show them. The client builds the same slot layout with placeholder containers and no block
 * entity.
 */
package com.callerix.catchandtame.menu;

import com.callerix.catchandtame.block.BlockInit;
import com.callerix.catchandtame.block.entity.TradeMachineBlockEntity;
import com.callerix.catchandtame.item.ItemInit;
import com.callerix.catchandtame.network.PacketHandler;
import com.callerix.catchandtame.network.S2CSyncTeamPacket;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.SlotItemHandler;
import net.minecraftforge.network.PacketDistributor;

public class TradeMachineMenu extends AbstractContainerMenu {
    private final TradeMachineBlockEntity blockEntity;
    private final Player player;
    private final SimpleContainer activeTeamContainer;

    // Handshake DataSlots
    public final DataSlot p1Ready = DataSlot.standalone();
    public final DataSlot p2Ready = DataSlot.standalone();

    public TradeMachineMenu(int containerId, Inventory playerInventory) {
        // The client-side constructor passes a null entity, so stillValid always returns true and
        // broadcastChanges skips the flag copy.
        this(containerId, playerInventory, null);
    }

    public TradeMachineMenu(int containerId, Inventory playerInventory, TradeMachineBlockEntity entity) {
        super(MenuInit.TRADE_MACHINE.get(), containerId);
        this.player = playerInventory.player;
        this.blockEntity = entity;
        // Filled only on the server; the client's copy starts empty and receives its contents
        // through normal slot syncing.
        this.activeTeamContainer = new SimpleContainer(5);

        if (!player.level().isClientSide()) {
            CompoundTag data = player.getPersistentData();
            if (data.contains("ActiveTeam")) {
                // Entries beyond five are ignored, and empty compounds leave their slot empty.
                ListTag activeTeam = data.getList("ActiveTeam", Tag.TAG_COMPOUND);
                for (int i = 0; i < Math.min(5, activeTeam.size()); i++) {
                    CompoundTag entityData = activeTeam.getCompound(i);
                    if (!entityData.isEmpty()) {
                        // Each team member is carried as a PET_DISPLAY item holding its compound
                        // under "EntityData", which removed reads back.
                        ItemStack stack = new ItemStack(ItemInit.PET_DISPLAY.get());
                        stack.getOrCreateTag().put("EntityData", entityData);
                        activeTeamContainer.setItem(i, stack);
                    }
                }
            }
        }

        if (entity != null) {
            this.addSlot(new SlotItemHandler(entity.getItemHandler(), 0, 44, 30)); // P1 Box
            this.addSlot(new SlotItemHandler(entity.getItemHandler(), 1, 116, 30)); // P2 Box
            // Ready flags are copied at open and again on every broadcastChanges below.
            p1Ready.set(entity.p1Ready ? 1 : 0);
            p2Ready.set(entity.p2Ready ? 1 : 0);
        } else {
            // Placeholders keep the client's menu slots 0 and 1 at the same indices and positions
            // as the server's trade boxes.
            this.addSlot(new Slot(new SimpleContainer(2), 0, 44, 30));
            this.addSlot(new Slot(new SimpleContainer(2), 1, 116, 30));
        }

        // Sync the handshake state to the client
        this.addDataSlot(p1Ready);
        // Data slots are matched by the order they are added, so both sides must add p1Ready
        // before p2Ready.
        this.addDataSlot(p2Ready);

        // Team slots become menu indices 2 to 6, at x = 44, 62, 80, 98 and 116.
        for (int col = 0; col < 5; ++col) this.addSlot(new Slot(activeTeamContainer, col, 44 + col * 18, 60));

        for (int i = 0; i < 3; ++i) {
            // Inventory index j + i * 9 + 9 covers the main inventory 9 to 35; for example, i = 1
            // and j = 0 gives inventory 18 at (8, 106). These are menu indices 7 to 33.
            for (int j = 0; j < 9; ++j) this.addSlot(new Slot(playerInventory, j + i * 9 + 9, 8 + j * 18, 88 + i * 18));
        }
        // Hotbar inventory 0 to 8 becomes menu indices 34 to 42.
        for (int i = 0; i < 9; ++i) this.addSlot(new Slot(playerInventory, i, 8 + i * 18, 146));
    }

    @Override
    public boolean stillValid(Player player) {
        if (blockEntity == null) return true;
        if (blockEntity.isRemoved() || blockEntity.getLevel() == null) return false;
        // Also closes the menu once the block at that position is no longer a trade machine or the
        // player moves too far away.
        return stillValid(ContainerLevelAccess.create(blockEntity.getLevel(), blockEntity.getBlockPos()), player, BlockInit.TRADE_MACHINE.get());
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) { return ItemStack.EMPTY; }

    @Override
    public void removed(Player player) {
        super.removed(player);
        if (!player.level().isClientSide() && player instanceof ServerPlayer serverPlayer) {
            CompoundTag data = player.getPersistentData();
            ListTag activeTeamList = new ListTag();
            for (int i = 0; i < 5; i++) {
                ItemStack stack = activeTeamContainer.getItem(i);
                // Stacks are packed without gaps, so team slots 0 and 3 reopen as slots 0 and 1.
                // Any non-empty stack without "EntityData" is dropped instead of saved.
                if (!stack.isEmpty() && stack.hasTag() && stack.getTag().contains("EntityData")) {
                    activeTeamList.add(stack.getTag().getCompound("EntityData").copy());
                } else {
                    if (!stack.isEmpty()) player.drop(stack, true);
                }
            }
            // Replaces the whole stored list, so a team emptied in the menu clears the saved team.
            data.put("ActiveTeam", activeTeamList);
            CompoundTag syncData = new CompoundTag();
            // The packet gets its own copy, separate from the list stored in persistent data.
            syncData.put("ActiveTeam", activeTeamList.copy());
            PacketHandler.INSTANCE.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new S2CSyncTeamPacket(syncData));
        }
    }

    @Override
    public void broadcastChanges() {
        // Copies the block entity's flags each broadcast so the client's READY labels follow them.
        if (blockEntity != null) {
            p1Ready.set(blockEntity.p1Ready ? 1 : 0);
            p2Ready.set(blockEntity.p2Ready ? 1 : 0);
        }
        super.broadcastChanges();
    }

    public TradeMachineBlockEntity getBlockEntity() { return this.blockEntity; }
}
