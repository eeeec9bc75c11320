/*
 * Exercises the pet team flow end to end: the player's ActiveTeam list in persistent data, the
 * login event that sends it to ClientTeamData, the next, previous and summon keys, and the
 * server-side summon and recall that write SummonedEntityUUID, Health and CapturedPlayerUUID into
 * the slots. Tests press GLFW keys through Client, then read the server player's tags, the level's
 * entities, the chat messages and the client cache. Each test calls withTeam before pressing keys,
 * because withTeam resets the static client state that would otherwise carry over from earlier
 * tests.
 */
package com.callerix.catchandtame;

import static org.junit.jupiter.api.Assertions.*;

import com.callerix.catchandtame.client.ClientTeamData;
import com.callerix.catchandtame.client.Keybinds;
import java.util.List;
import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics.Drawn;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;
import standin.Client;
import standin.Host;

class TeamSummonTest {
    /**
     * Builds a slot tag holding only an id in the catchandtame namespace and a CustomName.
     */
    static CompoundTag pet(String id, String name) {
        CompoundTag t = new CompoundTag();
        t.putString("id", "catchandtame:" + id);
        t.putString("CustomName", name);
        return t;
    }

    /**
     * Joins "Alice", stores the pets as ActiveTeam and posts the login event so the client
     * receives the team. It then closes any open screen, drains pending clicks from all three keys
     * with a non-short-circuit loop so every key is emptied in each pass, and resets selectedIndex
     * to 0.
     */
    static ServerPlayer withTeam(ServerLevel level, CompoundTag... pets) {
        ServerPlayer p = Host.join(level, "Alice");
        ListTag team = new ListTag();
        for (CompoundTag t : pets) team.add(t);
        p.getPersistentData().put("ActiveTeam", team);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(p));
        Minecraft.getInstance().screen = null;
        while (Keybinds.NEXT_PET_KEY.consumeClick() | Keybinds.PREV_PET_KEY.consumeClick() | Keybinds.SUMMON_PET_KEY.consumeClick()) ;
        ClientTeamData.selectedIndex = 0;
        return p;
    }

    /**
     * Reads the team back from the player's persistent data on each call, so each assertion sees
     * the list as it stands at that moment.
     */
    static ListTag team(ServerPlayer p) { return p.getPersistentData().getList("ActiveTeam", 10); }

    // Keys registered and wrap both ways; Down then R summons the second pet 2 blocks ahead; R again recalls it with its health.
    @Test
    void downThenRSummonsAndRecalls() {
        ServerLevel level = Host.newLevel();
        assertTrue(Client.keyMappings().containsAll(List.of(Keybinds.NEXT_PET_KEY, Keybinds.PREV_PET_KEY, Keybinds.SUMMON_PET_KEY)));
        ServerPlayer p = withTeam(level, pet("corgi", "Rex"), pet("pug", "Bella"));
        // With two pets, Up moves the selection from index 0 to 1, and Down moves it back to 0.
        Client.pressKey(GLFW.GLFW_KEY_UP);
        assertEquals(1, ClientTeamData.selectedIndex);
        Client.pressKey(GLFW.GLFW_KEY_DOWN);
        assertEquals(0, ClientTeamData.selectedIndex);
        // Worked case: the player stands at x 10, z 10 with yaw 90; Down selects Bella and R
        // summons her two blocks ahead, at x 8 (10 - 2), with z unchanged at 10.
        p.setPos(10, 64, 10);
        p.setYRot(90);
        Client.pressKey(GLFW.GLFW_KEY_DOWN);
        Client.pressKey(GLFW.GLFW_KEY_R);
        // The summoned UUID is stored only in the selected slot, at index 1; slot 0 stays
        // unsummoned.
        UUID id = team(p).getCompound(1).getUUID("SummonedEntityUUID");
        LivingEntity e = (LivingEntity) level.getEntity(id);
        assertEquals("Bella", e.getName().getString());
        assertEquals("catchandtame:pug", e.getType().getEncodeId());
        assertEquals(8, e.getX(), 1e-6);
        assertEquals(10, e.getZ(), 1e-6);
        assertFalse(team(p).getCompound(0).contains("SummonedEntityUUID"));
        // Health is lowered to 3 on the live entity, so the recall must copy it into the slot's
        // Health and into ClientTeamData.entityCache at index 1.
        e.setHealth(3);
        Client.pressKey(GLFW.GLFW_KEY_R);
        assertTrue(e.isRemoved());
        assertNull(level.getEntity(id));
        CompoundTag slot = team(p).getCompound(1);
        assertFalse(slot.contains("SummonedEntityUUID"));
        assertEquals(3, slot.getFloat("Health"));
        assertEquals(3, ClientTeamData.entityCache.get(1).getHealth());
        // Recalling Bella must leave the other slot's data as it was.
        assertEquals("Rex", team(p).getCompound(0).getString("CustomName"));
    }

    // HUD overlay lists both names with the selected one marked; draws nothing for an empty team.
    @Test
    void hudListsTeamWithSelectionMarked() {
        ServerLevel level = Host.newLevel();
        // The HUD overlay must be registered under the id team_hud.
        assertTrue(Client.overlays().contains("team_hud"));
        withTeam(level, pet("corgi", "Rex"), pet("pug", "Bella"));
        Client.pressKey(GLFW.GLFW_KEY_DOWN);
        List<Drawn> drawn = Client.renderHud().drawn();
        List<String> texts = drawn.stream().filter(d -> d.kind().equals("text")).map(Drawn::what).toList();
        // Names are listed in team order, with "> " marking the selected pet, and the marked line
        // is drawn in 0xFFFF55. One entity preview is drawn for each pet.
        assertEquals(List.of("Rex", "> Bella"), texts);
        assertEquals(0xFFFF55, drawn.stream().filter(d -> d.what().equals("> Bella")).findFirst().get().color());
        assertEquals(2, drawn.stream().filter(d -> d.kind().equals("entity")).count());
        // A team with no pets on a fresh level must make the HUD draw nothing at all.
        withTeam(Host.newLevel());
        assertTrue(Client.renderHud().drawn().isEmpty());
    }

    // A summoned pet that went to another level of the server is recalled from there; one that was killed is
    // dropped on the next press, and the client gets the shorter team.
    @Test
    void petInOtherLevelIsRecalledAndKilledPetIsDropped() {
        ServerLevel level = Host.newLevel();
        ServerPlayer p = withTeam(level, pet("corgi", "Rex"), pet("pug", "Bella"));
        Client.pressKey(GLFW.GLFW_KEY_R);
        Entity summoned = level.getEntity(team(p).getCompound(0).getUUID("SummonedEntityUUID"));
        // Saves the summoned Rex, discards him and loads the saved copy into a second ServerLevel
        // on the same server; the copy keeps the UUID from the tag, so the recall must search
        // beyond the player's own level.
        CompoundTag moved = new CompoundTag();
        summoned.save(moved);
        summoned.discard();
        Entity there = EntityType.loadEntityRecursive(moved, new ServerLevel(level.getServer()), e -> e);
        there.level().addFreshEntity(there);
        Client.pressKey(GLFW.GLFW_KEY_R);
        assertTrue(there.isRemoved());
        assertEquals("Returned pet!", p.messages.get(p.messages.size() - 1).getString());
        assertFalse(team(p).getCompound(0).contains("SummonedEntityUUID"));
        // R summons Rex again; after hurtBy with 1000 kills him, the next R removes his slot
        // instead of recalling, so Bella moves up to index 0, a chat message is sent, and the
        // client's team shrinks to one.
        Client.pressKey(GLFW.GLFW_KEY_R);
        LivingEntity e = (LivingEntity) level.getEntity(team(p).getCompound(0).getUUID("SummonedEntityUUID"));
        e.hurtBy(p, 1000);
        Client.pressKey(GLFW.GLFW_KEY_R);
        assertEquals(1, team(p).size());
        assertEquals("Bella", team(p).getCompound(0).getString("CustomName"));
        assertEquals("Your pet was completely destroyed...", p.messages.get(p.messages.size() - 1).getString());
        assertEquals(1, ClientTeamData.getTeamData().getList("ActiveTeam", 10).size());
    }

    // A captured player is teleported out of the ball in front of the summoner, and back in on recall.
    @Test
    void capturedPlayerLeavesAndReentersBall() {
        ServerLevel level = Host.newLevel();
        // The slot is an empty tag; its CapturedPlayerUUID is set to Bob, who is marked
        // IsInsideBall and parked at y 3000.
        ServerPlayer p = withTeam(level, new CompoundTag());
        ServerPlayer bob = Host.join(level, "Bob");
        bob.getPersistentData().putBoolean("IsInsideBall", true);
        bob.teleportTo(0, 3000, 0);
        team(p).getCompound(0).putUUID("CapturedPlayerUUID", bob.getUUID());
        Client.pressKey(GLFW.GLFW_KEY_R);
        // Summoning moves Bob to z 2 at y 0, clears his IsInsideBall flag, and records his UUID as
        // the slot's SummonedEntityUUID.
        assertEquals(2, bob.getZ(), 1e-6);
        assertEquals(0, bob.getY(), 1e-6);
        assertFalse(bob.getPersistentData().contains("IsInsideBall"));
        assertEquals(bob.getUUID(), team(p).getCompound(0).getUUID("SummonedEntityUUID"));
        // Recall sends Bob back to y 3000, sets IsInsideBall again, and turns the slot back from
        // SummonedEntityUUID to CapturedPlayerUUID with the same UUID.
        Client.pressKey(GLFW.GLFW_KEY_R);
        assertEquals(3000, bob.getY(), 1e-6);
        assertTrue(bob.getPersistentData().getBoolean("IsInsideBall"));
        assertEquals(bob.getUUID(), team(p).getCompound(0).getUUID("CapturedPlayerUUID"));
        assertFalse(team(p).getCompound(0).contains("SummonedEntityUUID"));
    }
}
