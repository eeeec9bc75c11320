// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.network.IContainerFactory;

/** A menu type; one made through IForgeMenuType.create builds its client menu from the data the server wrote. */
public class MenuType<T extends AbstractContainerMenu> implements IForgeMenuType<T> {
    /**
     * No client factory, unlike the game's.
     */
    public static final MenuType<ChestMenu> GENERIC_9x6 = new MenuType<>(null);
    private final IContainerFactory<T> factory;

    public MenuType(IContainerFactory<T> factory) { this.factory = factory; }

    public boolean hasClientFactory() { return factory != null; }

    public T create(int windowId, Inventory inventory, FriendlyByteBuf data) { return factory.create(windowId, inventory, data); }
}
