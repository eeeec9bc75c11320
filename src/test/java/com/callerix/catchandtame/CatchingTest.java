/*
 * Tests the capture balls end to end in a fresh level. Each test places a wolf, or a second
 * player, at (0, 0, 3), throws a ball from hotbar slot 0, and ticks five times. It then checks the
 * projectile, the target, the thrower's "PetBox" list in persistent data, and chat messages. The
 * cases are a certain catch, a random miss, another owner's pet, a caught player, and the Carry
 * Ball storing an entry with no owner.
 */
package com.callerix.catchandtame;

import static org.junit.jupiter.api.Assertions.*;

import com.callerix.catchandtame.entity.CaptureProjectileEntity;
import com.callerix.catchandtame.entity.EntityInit;
import com.callerix.catchandtame.item.ItemInit;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;
import standin.Host;

class CatchingTest {
    /**
     * Health 1e-9 makes the wolf count as nearly dead, so the catch cannot fail by chance. The
     * miss test raises the health again when it wants misses to be possible.
     */
    private static Wolf wolf(ServerLevel level) {
        Wolf wolf = EntityType.WOLF.create(level);
        wolf.setPos(0, 0, 3);
        wolf.setHealth(1.0E-9F);
        level.addFreshEntity(wolf);
        return wolf;
    }

    /**
     * Sets the pitch to 20 degrees down and returns the first projectile that has not been
     * removed. Balls from earlier loop rounds are removed by then, so the new one is found.
     * orElseThrow fails the test if no ball was spawned.
     */
    private static CaptureProjectileEntity toss(ServerPlayer player, Item ball, int count) {
        player.getInventory().setItem(0, new ItemStack(ball, count));
        player.setXRot(20);
        Host.useItem(player, InteractionHand.MAIN_HAND);
        return (CaptureProjectileEntity) player.level().getAllEntities().stream()
                .filter(e -> e instanceof CaptureProjectileEntity && !e.isRemoved()).findFirst().orElseThrow();
    }

    /**
     * Type 10 reads the list as compound tags. A missing key gives an empty list, so size 0 means
     * nothing was stored.
     */
    private static ListTag petBox(ServerPlayer player) {
        return player.getPersistentData().getList("PetBox", 10);
    }

    // Tame Ball thrown from the hand at a nearly dead wolf: stored tamed and named, wolf gone, one ball used.
    @Test
    void tameBallCatchesNearlyDeadWolf() {
        ServerLevel level = Host.newLevel();
        ServerPlayer alex = Host.join(level, "Alex");
        Wolf wolf = wolf(level);
        CaptureProjectileEntity ball = toss(alex, ItemInit.TAME_BALL.get(), 2);
        CompoundTag saved = new CompoundTag();
        // The round trip through NBT, done before the original ball is ticked, checks that the
        // tame flag and the held Tame Ball item both survive saving and loading.
        assertTrue(ball.save(saved));
        CaptureProjectileEntity reloaded = EntityInit.CAPTURE_PROJECTILE.get().create(level);
        reloaded.load(saved);
        assertTrue(saved.getBoolean("IsTameBall"));
        assertSame(ItemInit.TAME_BALL.get(), reloaded.getItem().getItem());
        Host.tick(level, 5);
        assertTrue(ball.isRemoved());
        assertTrue(wolf.isRemoved());
        assertNull(level.getEntity(wolf.getUUID()));
        // Two balls in slot 0 and one left afterwards means the throw used exactly one in survival
        // mode.
        assertEquals(1, alex.getInventory().getItem(0).getCount());
        assertEquals(1, petBox(alex).size());
        CompoundTag pet = petBox(alex).getCompound(0);
        assertEquals("minecraft:wolf", pet.getString("id"));
        assertEquals(wolf.getUUID(), pet.getUUID("UUID"));
        assertEquals(alex.getUUID(), pet.getCompound("ForgeData").getUUID("ForceTamedOwner"));
        assertEquals("FOLLOW", pet.getCompound("ForgeData").getString("CatchAndTameState"));
        // CustomName holds JSON text, so the test looks for the quoted name inside it instead of
        // comparing the whole string.
        assertTrue(pet.getString("CustomName").contains("\"Alex's Pet\""));
        assertEquals("Catch successful! Target sent to Pet Box.", alex.messages.get(0).getString());
    }

    // A throw at an unhurt wolf (a one in two chance) that misses: "Catch failed!", the wolf stays and turns on the thrower, nothing is stored, the ball is used.
    @Test
    void missedCatchTurnsTheWolfOnTheThrower() {
        ServerLevel level = Host.newLevel();
        ServerPlayer alex = Host.join(level, "Alex");
        // A catch at full health is random, so each round throws at a new wolf and moves on when
        // that wolf was caught. At even odds, all 40 rounds catching would happen about once in
        // 2^40 runs.
        for (int i = 0; i < 40; i++) {
            Wolf wolf = wolf(level);
            wolf.setHealth(wolf.m_21233_());
            int stored = petBox(alex).size();
            CaptureProjectileEntity ball = toss(alex, ItemInit.TAME_BALL.get(), 1);
            Host.tick(level, 5);
            if (wolf.isRemoved()) continue;
            assertEquals("Catch failed!", alex.messages.get(alex.messages.size() - 1).getString());
            assertSame(alex, wolf.m_5448_());
            assertEquals(stored, petBox(alex).size());
            assertTrue(ball.isRemoved());
            // The single ball thrown leaves slot 0 empty even though the catch missed.
            assertTrue(alex.getInventory().getItem(0).isEmpty());
            return;
        }
        fail("no throw in 40 missed an unhurt wolf");
    }

    // A wolf whose ForgeData names another owner is refused and stays in the level.
    @Test
    void someoneElsesPetIsRefused() {
        ServerLevel level = Host.newLevel();
        ServerPlayer alex = Host.join(level, "Alex");
        ServerPlayer bob = Host.join(level, "Bob");
        bob.setPos(10, 0, 0);
        Wolf wolf = wolf(level);
        // Uses the same ForgeData key that a successful Tame Ball catch writes, here naming Bob as
        // the owner.
        wolf.getPersistentData().putUUID("ForceTamedOwner", bob.getUUID());
        CaptureProjectileEntity ball = toss(alex, ItemInit.TAME_BALL.get(), 1);
        Host.tick(level, 5);
        assertTrue(ball.isRemoved());
        assertSame(wolf, level.getEntity(wolf.getUUID()));
        assertFalse(wolf.isRemoved());
        assertEquals(0, petBox(alex).size());
        assertEquals("You cannot catch someone else's pet!", alex.messages.get(0).getString());
    }

    // A caught player is stored by UUID and name, flagged, tamed and sent to y 3000, not removed.
    @Test
    void caughtPlayerIsStoredAndMovedNotRemoved() {
        ServerLevel level = Host.newLevel();
        ServerPlayer alex = Host.join(level, "Alex");
        ServerPlayer bob = Host.join(level, "Bob");
        bob.setPos(0, 0, 3);
        bob.setHealth(1.0E-9F);
        // Throws up to 60 balls, stopping at the first stored entry. Bob keeps his near-zero
        // health throughout, so any throw can succeed.
        for (int i = 0; i < 60 && petBox(alex).isEmpty(); i++) {
            toss(alex, ItemInit.TAME_BALL.get(), 1);
            Host.tick(level, 5);
        }
        assertEquals(1, petBox(alex).size());
        CompoundTag entry = petBox(alex).getCompound(0);
        assertEquals(bob.getUUID(), entry.getUUID("CapturedPlayerUUID"));
        assertEquals("Bob", entry.getString("CapturedPlayerName"));
        // A player entry has no "id" key; that is how it differs from a stored mob, which has one.
        assertFalse(entry.contains("id"));
        assertTrue(bob.getPersistentData().getBoolean("IsInsideBall"));
        assertEquals(alex.getUUID(), bob.getPersistentData().getUUID("ForceTamedOwner"));
        // A caught player is moved to y 3000 and kept in the level, whereas a caught mob is
        // removed.
        assertEquals(3000.0, bob.getY());
        assertFalse(bob.isRemoved());
        assertSame(bob, level.getEntity(bob.getUUID()));
    }

    // A Carry Ball stores the wolf with no owner, state or pet name.
    @Test
    void carryBallStoresNoOwner() {
        ServerLevel level = Host.newLevel();
        ServerPlayer alex = Host.join(level, "Alex");
        Wolf wolf = wolf(level);
        toss(alex, ItemInit.CARRY_BALL.get(), 1);
        Host.tick(level, 5);
        assertTrue(wolf.isRemoved());
        CompoundTag pet = petBox(alex).getCompound(0);
        assertEquals("minecraft:wolf", pet.getString("id"));
        assertFalse(pet.getCompound("ForgeData").contains("ForceTamedOwner"));
        assertFalse(pet.contains("CustomName"));
        assertTrue(alex.getInventory().getItem(0).isEmpty());
    }
}
