/*
 * Registers the mod's three blocks through one deferred register. Each supplier builds its block
 * only when the register fires. All three blocks have strength 2.0. Only the trade machine adds
 * noOcclusion, which keeps neighbouring faces drawn around it.
 */
package com.callerix.catchandtame.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * All mod blocks, registered lazily under the "catchandtame" namespace; ItemInit gives each a
 * block item.
 */
public class BlockInit {
    /**
     * This register must be attached to the mod event bus; until it is, calling get() on these
     * entries throws.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "catchandtame");

    public static final RegistryObject<Block> PET_BOX = BLOCKS.register("pet_box",
            () -> new PetBoxBlock(BlockBehaviour.Properties.of().strength(2.0F)));

    public static final RegistryObject<Block> PET_HOSPITAL = BLOCKS.register("pet_hospital",
            () -> new PetHospitalBlock(BlockBehaviour.Properties.of().strength(2.0F)));

    public static final RegistryObject<Block> TRADE_MACHINE = BLOCKS.register("trade_machine",
            () -> new TradeMachineBlock(BlockBehaviour.Properties.of().strength(2.0F).noOcclusion()));
}
