/*
 * Tests pet storage and team sync. Pets live as compound lists under "PetBox" and "ActiveTeam" in
 * the player's persistent data. The Pet Box menu shows them as PetDisplayItem stacks, team in
 * slots 0 to 4 and box from slot 5, and writes both lists back when closed. The Pet Hospital heals
 * the team, and login sends the team to the client. ClientTeamData holds the client copy, with an
 * entity cache built from it in the client level.
 */
package com.callerix.catchandtame;

import static org.junit.jupiter.api.Assertions.*;

import com.callerix.catchandtame.block.BlockInit;
import com.callerix.catchandtame.client.ClientTeamData;
import com.callerix.catchandtame.entity.EntityInit;
import com.callerix.catchandtame.item.ItemInit;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import org.junit.jupiter.api.Test;
import standin.Host;

class PetStorageTest {
    /**
     * Saves the entity into a fresh tag and ignores save's boolean result.
     */
    static CompoundTag saved(Entity e) {
        CompoundTag t = new CompoundTag();
        e.save(t);
        return t;
    }

    /**
     * Always uses (0, 64, 0), so each test places at most one block.
     */
    static BlockPos place(ServerLevel level, Block block) {
        BlockPos pos = new BlockPos(0, 64, 0);
        level.setBlockAndUpdate(pos, block.defaultBlockState());
        return pos;
    }

    static ListTag list(CompoundTag... tags) {
        ListTag l = new ListTag();
        for (CompoundTag t : tags) l.add(t);
        return l;
    }

    // Pet Box: open, move two pets into team slots (with a gap) and stones into slots, close, sync.
    @Test
    void petBoxSavesSlotsInOrderDropsStonesAndSyncsTeam() {
        ServerLevel level = Host.newLevel();
        ServerPlayer p = Host.join(level, "Alex");
        // The three saved entities become PetBox entries a, b and c, in that order.
        CompoundTag a = saved(EntityType.WOLF.m_20615_(level)), b = saved(EntityInit.HUSKY.get().m_20615_(level)),
                c = saved(EntityInit.CORGI.get().m_20615_(level));
        p.getPersistentData().put("PetBox", list(a, b, c));
        BlockPos pos = place(level, BlockInit.PET_BOX.get());
        Host.useBlock(p, pos);
        assertEquals(MenuType.GENERIC_9x6, p.containerMenu.getType());
        assertEquals("Pet Storage PC (Slots 1-5 = Active Team)", Host.shownTitle.getString());
        // Box entries fill from slot 5, so a, b and c sit in slots 5, 6 and 7, and team slot 0 is
        // empty. Moves 7 to 1 and 5 to 4 leave team slots 1 and 4 filled with a gap between them.
        ItemStack shown = p.containerMenu.getSlot(7).getItem();
        assertTrue(shown.is(ItemInit.PET_DISPLAY.get()));
        assertEquals(c, shown.getTag().getCompound("EntityData"));
        assertTrue(p.containerMenu.getSlot(0).getItem().isEmpty());
        Host.moveItem(p, 7, 1);
        Host.moveItem(p, 5, 4);
        p.getInventory().setItem(0, new ItemStack(Items.STONE));
        p.getInventory().setItem(1, new ItemStack(Items.STONE));
        // A 9x6 menu has 54 container slots (0 to 53), then 27 main inventory slots (54 to 80), so
        // 81 and 82 are hotbar slots 0 and 1. The stones go into team slot 2 and box slot 30.
        Host.moveItem(p, 81, 2);
        Host.moveItem(p, 82, 30);
        p.closeContainer();
        ListTag team = p.getPersistentData().getList("ActiveTeam", 10);
        // The team is written in slot order with the empty slots skipped: c from slot 1, then a
        // from slot 4. Only b remains in the box.
        assertEquals(list(c, a), team);
        assertEquals(list(b), p.getPersistentData().getList("PetBox", 10));
        // Both stones end up as item entities in the level instead of stored entries.
        assertEquals(2, level.getAllEntities().stream()
                .filter(e -> e instanceof ItemEntity i && i.getItem().is(Items.STONE)).count());
        // The client copy equals the saved team. Its cache has one entity per member, the first
        // built from c in the client level.
        assertEquals(team, ClientTeamData.getTeamData().getList("ActiveTeam", 10));
        assertEquals(2, ClientTeamData.entityCache.size());
        LivingEntity first = ClientTeamData.entityCache.get(0);
        assertEquals(c.getUUID("UUID"), first.getUUID());
        assertSame(Minecraft.getInstance().level, first.level());
    }

    // Pet Hospital: no team is a plain use; a hurt team pet is stored at 9999 and loads at full health.
    @Test
    void hospitalHealsTeam() {
        ServerLevel level = Host.newLevel();
        ServerPlayer p = Host.join(level, "Alex");
        BlockPos pos = place(level, BlockInit.PET_HOSPITAL.get());
        // With no team stored, using the hospital still returns CONSUME.
        assertEquals(InteractionResult.CONSUME, Host.useBlock(p, pos));
        LivingEntity husky = EntityInit.HUSKY.get().m_20615_(level);
        husky.setHealth(3.0F);
        p.getPersistentData().put("ActiveTeam", list(saved(husky)));
        Host.useBlock(p, pos);
        CompoundTag stored = p.getPersistentData().getList("ActiveTeam", 10).getCompound(0);
        // The stored tag holds 9999. Loading passes the value through setHealth, which caps it, so
        // the loaded health equals m_21233_(), and so does the client cache's copy.
        assertEquals(9999.0F, stored.getFloat("Health"));
        LivingEntity loaded = EntityInit.HUSKY.get().m_20615_(level);
        loaded.load(stored);
        assertEquals(loaded.m_21233_(), loaded.getHealth());
        assertEquals(loaded.m_21233_(), ClientTeamData.entityCache.get(0).getHealth());
    }

    // PetDisplayItem: a captured player from the Pet Box, a named wolf, and an empty stack.
    @Test
    void displayTooltipAndFoil() {
        ServerLevel level = Host.newLevel();
        ServerPlayer p = Host.join(level, "Alex");
        ServerPlayer steve = Host.join(level, "Steve");
        // A player entry carries only the captured player's UUID and name.
        CompoundTag caught = new CompoundTag();
        caught.putUUID("CapturedPlayerUUID", steve.getUUID());
        caught.putString("CapturedPlayerName", "Steve");
        Entity wolf = EntityType.WOLF.m_20615_(level);
        wolf.setCustomName(Component.literal("Rex"));
        p.getPersistentData().put("PetBox", list(caught, saved(wolf)));
        Host.useBlock(p, place(level, BlockInit.PET_BOX.get()));
        // Slot 5 holds the player entry and slot 6 the named wolf, matching the box order from
        // slot 5.
        ItemStack player = p.containerMenu.getSlot(5).getItem(), named = p.containerMenu.getSlot(6).getItem();
        ItemStack empty = new ItemStack(ItemInit.PET_DISPLAY.get());
        assertEquals(List.of("Captured Player: Steve"), tooltip(player));
        assertEquals(List.of("Species: minecraft:wolf", "Contains Custom Name"), tooltip(named));
        assertEquals(List.of("Corrupted/Empty Data"), tooltip(empty));
        // Only the captured player's stack reports true from m_5812_.
        assertTrue(player.getItem().m_5812_(player));
        assertFalse(named.getItem().m_5812_(named));
        assertFalse(empty.getItem().m_5812_(empty));
    }

    /**
     * Calls m_7373_ with a null level and returns each line as plain text.
     */
    static List<String> tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        stack.getItem().m_7373_(stack, null, lines, TooltipFlag.NORMAL);
        return lines.stream().map(Component::getString).toList();
    }

    // Login sends the joining player's team to that player's client only.
    @Test
    void loginSyncsTeam() {
        ServerLevel level = Host.newLevel();
        ServerPlayer p = Host.join(level, "Alex");
        CompoundTag wolf = saved(EntityType.WOLF.m_20615_(level));
        p.getPersistentData().put("ActiveTeam", list(wolf));
        // Posts login for Alex after his team is stored. Bob joining afterwards leaves the client
        // copy on Alex's wolf.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(p));
        Host.join(level, "Bob");
        assertEquals(list(wolf), ClientTeamData.getTeamData().getList("ActiveTeam", 10));
        assertEquals(wolf.getUUID("UUID"), ClientTeamData.entityCache.get(0).getUUID());
    }
}
