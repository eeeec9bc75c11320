package com.callerix.catchandtame.menu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Menu types of the mod, registered lazily through MENUS.
 */
public class MenuInit {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "catchandtame");

    public static final RegistryObject<MenuType<TradeMachineMenu>> TRADE_MACHINE =
        MENUS.register("trade_machine", () -> IForgeMenuType.create((windowId, inv, data) -> {
            return new TradeMachineMenu(windowId, inv);
        }));
}
