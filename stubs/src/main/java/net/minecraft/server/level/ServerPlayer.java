// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft.server.level;

import java.util.OptionalInt;
import java.util.function.Consumer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import standin.Host;

public class ServerPlayer extends Player {
    private int containerCounter;

    public ServerPlayer(ServerLevel level, String name) {
        super(level, name);
    }

    public ServerLevel serverLevel() { return (ServerLevel) level(); }

    public OptionalInt openMenu(MenuProvider provider) { return openMenu(provider, buf -> { }); }

    /** Makes the server menu; for the client's player the host also makes the client menu from the written data. */
    public OptionalInt openMenu(MenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
        // Null marks no open menu here; the game's containerMenu is never null but the inventory
        // menu.
        if (containerMenu != null) closeContainer();
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
        if (menu == null) return OptionalInt.empty();
        containerMenu = menu;
        Host.openOnClient(this, menu, provider.getDisplayName(), extraData);
        menu.broadcastChanges();
        return OptionalInt.of(containerCounter);
    }

    @Override
    public void closeContainer() {
        AbstractContainerMenu menu = containerMenu;
        super.closeContainer();
        if (menu != null) Host.closeOnClient(this, menu);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (containerMenu != null) containerMenu.broadcastChanges();
    }
}
