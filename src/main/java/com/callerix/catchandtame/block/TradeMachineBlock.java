/*
 * Turns a right-click on the block into an open trade menu. newBlockEntity attaches a fresh
 * TradeMachineBlockEntity to every placed block. use looks that entity up at the clicked position
 * on the server and opens a TradeMachineMenu built around it. The menu and the block share one
 * block entity, so items placed through the menu land in that entity's two slots.
 */
package com.callerix.catchandtame.block;

import com.callerix.catchandtame.block.entity.TradeMachineBlockEntity;
import com.callerix.catchandtame.menu.TradeMachineMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

/**
 * Block that holds a TradeMachineBlockEntity and opens its menu; the position is written for the
 * client so its menu finds the same block entity.
 */
public class TradeMachineBlock extends Block implements EntityBlock {

    public TradeMachineBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new TradeMachineBlockEntity(pos, state);
    }

    @Override
    public InteractionResult use(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Only the server opens menus. The pattern match also covers a position whose block entity
        // is absent or of another class: then nothing opens, yet the click is still reported as
        // handled.
        if (!level.isClientSide() && player instanceof ServerPlayer serverPlayer
                && level.getBlockEntity(pos) instanceof TradeMachineBlockEntity blockEntity) {
            NetworkHooks.openScreen(serverPlayer, new SimpleMenuProvider(
                    (id, inventory, p) -> new TradeMachineMenu(id, inventory, blockEntity),
                    Component.literal("Trade Machine")), pos);
        }
        // Gives SUCCESS on the client, so the arm swings, and CONSUME on the server, whether or
        // not a menu opened.
        return InteractionResult.sidedSuccess(level.isClientSide());
    }
}
