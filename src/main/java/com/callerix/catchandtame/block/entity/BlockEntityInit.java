package com.callerix.catchandtame.block.entity;

import com.callerix.catchandtame.block.BlockInit;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Registers the mod's block entity types under the catchandtame namespace.
 */
public class BlockEntityInit {

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "catchandtame");

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<TradeMachineBlockEntity>> TRADE_MACHINE =
            BLOCK_ENTITIES.register("trade_machine", () ->
                    BlockEntityType.Builder.of(TradeMachineBlockEntity::new, BlockInit.TRADE_MACHINE.get()).build(null)
            );

}
