/*
 * Runs a trade machine between two players at one block position, POS. Each player joins with a
 * one-pet ActiveTeam, both use the block, and each moves menu slot 2 into a machine slot: 0 for
 * the first player, 1 for the second. The first player's ready comes from the client screen button
 * and the second's from a C2STradeReadyPacket. The tests check when the boxed pets swap, what goes
 * back into each team, and where the READY label is drawn.
 */
package com.callerix.catchandtame;

import static org.junit.jupiter.api.Assertions.*;

import com.callerix.catchandtame.block.BlockInit;
import com.callerix.catchandtame.block.entity.TradeMachineBlockEntity;
import com.callerix.catchandtame.client.ClientTeamData;
import com.callerix.catchandtame.client.gui.TradeMachineScreen;
import com.callerix.catchandtame.menu.TradeMachineMenu;
import com.callerix.catchandtame.network.C2STradeReadyPacket;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;
import standin.Client;
import standin.Host;

class TradeMachineTest {
    private static final BlockPos POS = new BlockPos(1, 0, 1);

    /**
     * Joins a player whose ActiveTeam holds one tag carrying only the pet's id.
     */
    private static ServerPlayer joinWith(ServerLevel level, String name, String pet) {
        ServerPlayer player = Host.join(level, name);
        CompoundTag snapshot = new CompoundTag();
        snapshot.putString("id", "catchandtame:" + pet);
        ListTag team = new ListTag();
        team.add(snapshot);
        player.getPersistentData().put("ActiveTeam", team);
        return player;
    }

    /**
     * Reads the boxed pet's id from the stack's EntityData compound; a stack with no tag makes
     * getTag() return null and this helper throw.
     */
    private static String pet(ItemStack stack) {
        return stack.getTag().getCompound("EntityData").getString("id");
    }

    /**
     * Summarises a team as its size and first id, for example "1 catchandtame:husky".
     */
    private static String team(CompoundTag data) {
        ListTag team = data.getList("ActiveTeam", 10);
        return team.size() + " " + team.getCompound(0).getString("id");
    }

    /**
     * Places the machine, has both players use it, then moves menu slot 2 into machine slot 0 for
     * p1 and slot 1 for p2.
     */
    private static void openAndBox(ServerLevel level, ServerPlayer p1, ServerPlayer p2) {
        level.setBlockAndUpdate(POS, BlockInit.TRADE_MACHINE.get().defaultBlockState());
        Host.useBlock(p1, POS);
        Host.useBlock(p2, POS);
        Host.moveItem(p1, 2, 0);
        Host.moveItem(p2, 2, 1);
    }

    /**
     * Returns the READY labels drawn on the current client screen.
     */
    private static List<GuiGraphics.Drawn> ready() {
        return Client.renderScreen().drawn().stream().filter(d -> d.what().equals("READY")).toList();
    }

    // The whole trade: open, box, P1 Ready on the screen, P2's packet, swap, take back, close.
    @Test
    void twoPlayersTradeTheirPets() {
        ServerLevel level = Host.newLevel();
        ServerPlayer p1 = joinWith(level, "Alex", "corgi"), p2 = joinWith(level, "Sam", "husky");
        openAndBox(level, p1, p2);
        // The client player's open menu must be a TradeMachineMenu whose block entity is the same
        // object as the server's, and the screen must be a TradeMachineScreen.
        TradeMachineMenu clientMenu = (TradeMachineMenu) Minecraft.getInstance().player.containerMenu;
        assertSame(level.getBlockEntity(POS), clientMenu.getBlockEntity());
        assertInstanceOf(TradeMachineScreen.class, Minecraft.getInstance().screen);
        Client.pressButton("P1 Ready");
        // The second player's ready arrives as a packet carrying POS and 2; with both players
        // ready, slot 0 holds the husky and slot 1 the corgi.
        Host.receive(p2, new C2STradeReadyPacket(POS, 2));
        assertEquals("catchandtame:husky", pet(p1.containerMenu.getSlot(0).getItem()));
        assertEquals("catchandtame:corgi", pet(p2.containerMenu.getSlot(1).getItem()));
        // Each player takes the swapped pet back into slot 2 and closes the menu, after which each
        // team holds exactly the other player's pet, the client copy follows p1, and the client
        // screen is closed.
        Host.moveItem(p1, 0, 2);
        Host.moveItem(p2, 1, 2);
        p1.closeContainer();
        p2.closeContainer();
        assertEquals("1 catchandtame:husky", team(p1.getPersistentData()));
        assertEquals("1 catchandtame:corgi", team(p2.getPersistentData()));
        assertEquals("1 catchandtame:husky", team(ClientTeamData.getTeamData()));
        assertNull(Minecraft.getInstance().screen);
    }

    // One Ready alone swaps nothing and shows READY under P1's button only, P2 Ready from the same player is refused; pressing again withdraws it.
    @Test
    void oneReadyAloneSwapsNothingAndTogglesItsLabel() {
        ServerLevel level = Host.newLevel();
        ServerPlayer p1 = joinWith(level, "Alex", "corgi"), p2 = joinWith(level, "Sam", "husky");
        openAndBox(level, p1, p2);
        assertTrue(ready().isEmpty());
        Client.pressButton("P1 Ready");
        // Both presses come from the first player's client; the P2 press must be refused, and
        // after one tick both pets are still in their original slots.
        Client.pressButton("P2 Ready");
        Host.tick(level, 1);
        TradeMachineBlockEntity machine = (TradeMachineBlockEntity) level.getBlockEntity(POS);
        assertEquals("catchandtame:corgi", pet(machine.getItemHandler().getStackInSlot(0)));
        assertEquals("catchandtame:husky", pet(machine.getItemHandler().getStackInSlot(1)));
        List<GuiGraphics.Drawn> shown = ready();
        assertEquals(1, shown.size());
        // Only one label is shown, at x 160 (125 + 35), under P1's button.
        assertEquals(125 + 35, shown.get(0).x());
        // Pressing P1 Ready a second time withdraws it, so after another tick no label is drawn.
        Client.pressButton("P1 Ready");
        Host.tick(level, 1);
        assertTrue(ready().isEmpty());
    }
}
