/*
 * Registers the trade machine's block entity type under the catchandtame namespace through a Forge
 * deferred register.
 */
package com.callerix.catchandtame.block.entity;

import com.callerix.catchandtame.block.BlockInit;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockEntityInit {

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "catchandtame");

    /**
     * The supplier runs only when registration fires, by which point BlockInit.TRADE_MACHINE must
     * already resolve; build(null) passes no data fixer type.
     */
    public static final RegistryObject<BlockEntityType<TradeMachineBlockEntity>> TRADE_MACHINE =
            BLOCK_ENTITIES.register("trade_machine", () ->
                    BlockEntityType.Builder.of(TradeMachineBlockEntity::new, BlockInit.TRADE_MACHINE.get()).build(null)
            );

}
