/*
 * Turns the block into a 54-slot chest screen that shows a player's stored pets as display items
 * and writes any rearrangement back when the screen closes. On the server, use builds a fresh
 * container, fills it from the player's persistent data through loadFromPlayer, and opens it in a
 * six-row chest menu. The container's stopOpen hook then calls saveToPlayer. Slots 0-4 map to the
 * ActiveTeam list and slots 5-53 to the PetBox list, and after saving, the new ActiveTeam is sent
 * to that player's client.
 */
package com.callerix.catchandtame.block;

import com.callerix.catchandtame.item.ItemInit;
import com.callerix.catchandtame.network.PacketHandler;
import com.callerix.catchandtame.network.S2CSyncTeamPacket;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.PacketDistributor;

public class PetBoxBlock extends Block {

    public PetBoxBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult use(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!level.isClientSide) {
            ServerPlayer serverPlayer = (ServerPlayer) player;

            // A new container is made on each use, so between openings the pets live only in the
            // player's persistent data; overriding stopOpen is what ties the save to the menu
            // closing.
            SimpleContainer container = new SimpleContainer(54) {
                @Override
                public void stopOpen(Player interactingPlayer) {
                    super.stopOpen(interactingPlayer);
                    saveToPlayer(this, (ServerPlayer) interactingPlayer);
                }
            };

            loadFromPlayer(container, serverPlayer);

            serverPlayer.openMenu(new MenuProvider() {
                @Override
                public Component getDisplayName() {
                    return Component.literal("Pet Storage PC (Slots 1-5 = Active Team)");
                }

                @Override
                public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
                    return ChestMenu.sixRows(id, inventory, container);
                }
            });
        }
        // Returns SUCCESS on the client and CONSUME on the server, so both sides treat the click
        // as handled.
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    /**
     * Each stored entity compound is wrapped in a PET_DISPLAY item under the EntityData key, so
     * the compound rides inside the item and saveToPlayer can read it back.
     */
    private void loadFromPlayer(SimpleContainer container, ServerPlayer player) {
        CompoundTag data = player.getPersistentData();

        if (data.contains("ActiveTeam")) {
            ListTag activeTeam = data.getList("ActiveTeam", Tag.TAG_COMPOUND);

            // Entries past the fifth are not shown, and empty compounds leave their slot empty.
            for (int i = 0; i < Math.min(5, activeTeam.size()); i++) {
                CompoundTag entityData = activeTeam.getCompound(i);
                if (!entityData.isEmpty()) {
                    ItemStack stack = new ItemStack(ItemInit.PET_DISPLAY.get());
                    stack.getOrCreateTag().put("EntityData", entityData);
                    container.setItem(i, stack);
                }
            }
        }

        if (data.contains("PetBox")) {
            ListTag petBox = data.getList("PetBox", Tag.TAG_COMPOUND);

            // 49 is the room left in 54 slots after the five team slots, and PetBox entry i goes
            // to slot i + 5, so entry 0 lands in slot 5 and entry 48 in slot 53.
            for (int i = 0; i < Math.min(49, petBox.size()); i++) {
                CompoundTag entityData = petBox.getCompound(i);
                if (!entityData.isEmpty()) {
                    ItemStack stack = new ItemStack(ItemInit.PET_DISPLAY.get());
                    stack.getOrCreateTag().put("EntityData", entityData);
                    container.setItem(i + 5, stack);
                }
            }
        }
    }

    /**
     * Rebuilds both lists from scratch in slot order and skips empty slots, so gaps close up: pets
     * in slots 0 and 2 become an ActiveTeam of two entries. Stacks without EntityData are dropped
     * to the player instead of being stored, and each compound is copied so the lists do not share
     * tags with the items.
     */
    private void saveToPlayer(SimpleContainer container, ServerPlayer player) {
        CompoundTag data = player.getPersistentData();
        ListTag activeTeam = new ListTag();
        ListTag petBox = new ListTag();

        for (int i = 0; i < 5; i++) {
            ItemStack stack = container.getItem(i);
            if (!stack.isEmpty() && stack.hasTag() && stack.getTag().contains("EntityData")) {
                activeTeam.add(stack.getTag().getCompound("EntityData").copy());
            } else if (!stack.isEmpty()) {
                player.drop(stack, true);
            }
        }

        for (int i = 5; i < 54; i++) {
            ItemStack stack = container.getItem(i);
            if (!stack.isEmpty() && stack.hasTag() && stack.getTag().contains("EntityData")) {
                petBox.add(stack.getTag().getCompound("EntityData").copy());
            } else if (!stack.isEmpty()) {
                player.drop(stack, true);
            }
        }

        data.put("ActiveTeam", activeTeam);
        data.put("PetBox", petBox);

        // Only the ActiveTeam is synced, as a copy, and only to this one player.
        CompoundTag syncData = new CompoundTag();
        syncData.put("ActiveTeam", activeTeam.copy());
        PacketHandler.INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), new S2CSyncTeamPacket(syncData));
    }

}
