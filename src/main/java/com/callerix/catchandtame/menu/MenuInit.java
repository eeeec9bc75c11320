package com.callerix.catchandtame.menu;

import com.callerix.catchandtame.block.entity.TradeMachineBlockEntity;

import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Menu types of the mod, registered lazily through MENUS. The client factory reads the position
 * that TradeMachineBlock wrote and hands the menu the block entity there in the client level.
 */
public class MenuInit {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "catchandtame");

    public static final RegistryObject<MenuType<TradeMachineMenu>> TRADE_MACHINE =
        MENUS.register("trade_machine", () -> IForgeMenuType.create((windowId, inv, data) -> {
            BlockEntity blockEntity = inv.player.level().getBlockEntity(data.readBlockPos());
            return new TradeMachineMenu(windowId, inv, blockEntity instanceof TradeMachineBlockEntity tradeBlockEntity ? tradeBlockEntity : null);
        }));
}
