/*
 * Tests the dog breeds tick by tick in fresh levels. They cover spawning from eggs, sleep and
 * sleep deprivation, fetching, the king corgi and the variant 2 corgis it summons, the border
 * collie spawned at a fence gate near sheep, and the Boston Terrier's clicks. Helpers place a
 * spawn egg on stone and return what appears above it, add sheep, and list variant 2 corgis inside
 * ALL. Every test builds its own level, so no state carries between tests.
 */
package com.callerix.catchandtame;

import static com.callerix.catchandtame.item.ItemInit.*;
import static net.minecraft.world.level.block.Blocks.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import com.callerix.catchandtame.entity.dogs.*;
import java.util.List;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.*;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;
import standin.Host;

class DogBehaviourTest {
    /**
     * A 120-block cube centred on the origin, wide enough to hold every entity these tests place.
     */
    static final AABB ALL = new AABB(-60, -60, -60, 60, 60, 60);

    /**
     * Uses the egg on the top face of a stone block at (x, 0, 0) and returns the first entity of
     * the class in the one-block box above. get(0) throws if nothing spawned there.
     */
    static <T extends Entity> T egg(ServerPlayer p, RegistryObject<Item> egg, Class<T> type, int x) {
        BlockPos pos = new BlockPos(x, 0, 0);
        p.level().setBlockAndUpdate(pos, STONE.defaultBlockState());
        p.getInventory().setItem(0, new ItemStack(egg.get()));
        Host.useItemOn(p, pos, Direction.UP);
        return p.level().m_45976_(type, new AABB(pos.above())).get(0);
    }

    /**
     * y 1 stands the sheep on top of blocks at y 0.
     */
    static Sheep sheep(ServerLevel level, int x, int z) {
        Sheep sheep = EntityType.SHEEP.m_20615_(level);
        sheep.setPos(x, 1, z);
        level.addFreshEntity(sheep);
        return sheep;
    }

    /**
     * Variant 2 corgis are the ones the king summons in ownersHitSummonsPotatoes; the king itself
     * is variant 1.
     */
    static List<CorgiEntity> potatoes(ServerLevel level) {
        return level.m_6443_(CorgiEntity.class, ALL, c -> c.getCorgiVariant() == 2);
    }

    // Each breed's egg spawns it with the health ModBusEvents gave its type.
    @Test
    void eggsSpawnBreedsWithTheirHealth() {
        ServerLevel level = Host.newLevel();
        ServerPlayer p = Host.join(level, "A");
        // Each row holds an egg, the expected class and the expected value. Row i is placed at x =
        // 3 * i, so the seven dogs land on separate stones from x 0 to 18.
        Object[][] eggs = {{BORDER_COLLIE_SPAWN_EGG, BorderCollieEntity.class, 8}, {HUSKY_SPAWN_EGG, HuskyEntity.class, 16},
                {GOLDEN_RETRIEVER_SPAWN_EGG, GoldenRetrieverEntity.class, 14}, {BOSTON_TERRIER_SPAWN_EGG, BostonTerrierEntity.class, 6},
                {DACHSHUND_SPAWN_EGG, DachshundEntity.class, 20}, {POMERANIAN_SPAWN_EGG, PomeranianEntity.class, 20}, {PUG_SPAWN_EGG, PugEntity.class, 20}};
        for (int i = 0; i < 7; i++) {
            Wolf dog = egg(p, (RegistryObject<Item>) eggs[i][0], (Class<? extends Wolf>) eggs[i][1], 3 * i);
            // Both the type's value and the current health must equal the row's number, so each
            // dog spawns at full health.
            assertEquals((int) eggs[i][2], dog.m_21233_());
            assertEquals(dog.m_21233_(), dog.getHealth());
        }
    }

    // A deprived husky sleeps 200+ ticks only if grounded, dry, untargeted, unpathed; wakes with count reset.
    @Test
    void deprivedHuskySleepsAndWakesReset() {
        ServerLevel level = Host.newLevel();
        ServerPlayer p = Host.join(level, "A");
        HuskyEntity dog = egg(p, HUSKY_SPAWN_EGG, HuskyEntity.class, 0);
        // Starts at 24001. Each of the next four ticks breaks one sleep condition: airborne, in
        // water, holding a target, pathing to (50, 1, 0). 24001 + 4 gives the 24005 checked after
        // 200 more ticks, which shows the count does not grow while the dog sleeps.
        dog.setTicksSinceLastSleep(24001);
        dog.setOnGround(false);
        Host.tick(level, 1);
        dog.setOnGround(true);
        level.setBlockAndUpdate(dog.m_20183_(), WATER.defaultBlockState());
        Host.tick(level, 1);
        level.setBlockAndUpdate(dog.m_20183_(), AIR.defaultBlockState());
        dog.m_6710_(p);
        Host.tick(level, 1);
        dog.m_6710_(null);
        dog.m_21573_().m_26519_(50, 1, 0, 1);
        Host.tick(level, 1);
        assertFalse(dog.m_5803_());
        // Stopping navigation leaves every sleep condition met.
        dog.m_21573_().m_26573_();
        Host.tick(level, 200);
        assertTrue(dog.m_5803_());
        assertEquals(24005, dog.getTicksSinceLastSleep());
        // Lifting the dog off the ground wakes it within 400 ticks, and the count then reads 1
        // instead of the 24005 it had.
        dog.setOnGround(false);
        for (int i = 0; i < 400 && dog.m_5803_(); i++) Host.tick(level, 1);
        assertEquals(1, dog.getTicksSinceLastSleep());
    }

    // A deprived dog that can't sleep breaks grass near it, not stone; a rested dog breaks none.
    @Test
    void deprivedDogBreaksSoftBlockNotStone() {
        ServerLevel level = Host.newLevel();
        ServerPlayer p = Host.join(level, "A");
        // Three pens 20 blocks apart, each 7 x 3 x 7 = 147 blocks: a deprived dog on grass, a
        // deprived dog on stone, and a rested dog (count 0) on grass.
        Block[] blocks = {GRASS, STONE, GRASS};
        int[] left = new int[3];
        for (int i = 0; i < 3; i++) {
            HuskyEntity dog = egg(p, HUSKY_SPAWN_EGG, HuskyEntity.class, 20 * i);
            dog.setTicksSinceLastSleep(i < 2 ? 30000 : 0);
            // Giving the dog a target keeps it awake, as in the previous test, so only the
            // deprivation behaviour can change the blocks.
            dog.m_6710_(p);
            for (int x = -3; x < 4; x++) for (int y = 0; y < 3; y++) for (int z = -3; z < 4; z++)
                level.setBlockAndUpdate(new BlockPos(20 * i + x, y, z), blocks[i].defaultBlockState());
        }
        Host.tick(level, 3000);
        for (int i = 0; i < 3; i++) for (int x = -3; x < 4; x++) for (int y = 0; y < 3; y++) for (int z = -3; z < 4; z++)
            if (level.getBlockState(new BlockPos(20 * i + x, y, z)).is(blocks[i])) left[i]++;
        // Only the first pen loses blocks. The stone pen and the rested dog's pen keep all 147.
        assertTrue(left[0] < 147 && left[1] == 147 && left[2] == 147);
    }

    // A golden retriever, once tamed, carries a dropped item into its owner's pickup reach.
    @Test
    void tamedRetrieverBringsDroppedItemToOwner() {
        ServerLevel level = Host.newLevel();
        ServerPlayer p = Host.join(level, "A");
        GoldenRetrieverEntity dog = egg(p, GOLDEN_RETRIEVER_SPAWN_EGG, GoldenRetrieverEntity.class, 0);
        p.setPos(-6, 1, 0);
        // A three-item stack 8 blocks along x from the dog, with the player 6 blocks the other
        // way.
        ItemEntity bone = new ItemEntity(level, 8, 1, 0, new ItemStack(Items.f_42500_, 3));
        level.addFreshEntity(bone);
        // An untamed dog leaves the stack alone for 40 ticks.
        Host.tick(level, 40);
        assertFalse(bone.isRemoved());
        // Once the dog is tamed to p, it gets up to 2000 ticks to pick the stack up and up to 2000
        // more to put it down.
        dog.m_7105_(true);
        dog.m_21816_(p.getUUID());
        for (int i = 0; i < 2000 && dog.m_21120_(MAIN_HAND).isEmpty(); i++) Host.tick(level, 1);
        assertTrue(bone.isRemoved());
        for (int i = 0; i < 2000 && !dog.m_21120_(MAIN_HAND).isEmpty(); i++) Host.tick(level, 1);
        List<ItemEntity> near = level.m_45976_(ItemEntity.class, p.getBoundingBox().m_82377_(1.0, 0.5, 1.0));
        // Comparing the string checks that the dropped stack near the player still holds all three
        // items.
        assertEquals("3 " + Items.f_42500_, near.get(0).getItem().toString());
    }

    // A dog fetches a chew toy, carries it 100+ ticks, then drops it.
    @Test
    void dogFetchesCarriesAndDropsChewToy() {
        ServerLevel level = Host.newLevel();
        HuskyEntity dog = egg(Host.join(level, "A"), HUSKY_SPAWN_EGG, HuskyEntity.class, 0);
        Item chew = CHEW_TOY.get();
        ItemEntity toy = new ItemEntity(level, 6, 1, 0, new ItemStack(chew));
        level.addFreshEntity(toy);
        // Waits up to 3000 ticks for a pickup. The toy entity is then gone and the dog must still
        // hold the toy 99 ticks later.
        for (int i = 0; i < 3000 && dog.m_21120_(MAIN_HAND).isEmpty(); i++) Host.tick(level, 1);
        assertTrue(toy.isRemoved());
        Host.tick(level, 99);
        assertSame(chew, dog.m_21120_(MAIN_HAND).getItem());
        // After the dog lets go, the toy must lie within the box around the dog.
        for (int i = 0; i < 3000 && !dog.m_21120_(MAIN_HAND).isEmpty(); i++) Host.tick(level, 1);
        assertSame(chew, level.m_45976_(ItemEntity.class, dog.getBoundingBox().m_82400_(1)).get(0).getItem().getItem());
    }

    // The king egg on a block or water (not stone) spawns a 20-health variant 1 corgi; used up unless creative; a hurt one loads hurt.
    @Test
    void kingEggSpawnsVariantOneCorgi() {
        ServerLevel level = Host.newLevel();
        ServerPlayer p = Host.join(level, "A");
        // Stone sits at the origin and water 5 blocks along z. The player stands over the water,
        // pitched straight down.
        BlockPos stone = new BlockPos(0, 0, 0), water = new BlockPos(0, 0, 5);
        level.setBlockAndUpdate(stone, STONE.defaultBlockState());
        level.setBlockAndUpdate(water, WATER.defaultBlockState());
        p.getInventory().setItem(0, new ItemStack(KING_CORGI_SPAWN_EGG.get(), 3));
        p.setPos(0.5, 1, 5.5);
        p.setXRot(90);
        // Two rounds, survival and then creative. Each round uses the egg on the stone and again
        // from the air toward the water, and both uses return CONSUME.
        for (int c = 0; c < 2; c++) {
            p.getAbilities().setInstabuild(c == 1);
            assertEquals(CONSUME, Host.useItemOn(p, stone, Direction.UP));
            assertEquals(CONSUME, Host.useItem(p, MAIN_HAND).getResult());
        }
        // Three eggs to start: the survival round uses two and the creative round none, which
        // leaves 1.
        assertEquals(1, p.getInventory().getSelected().getCount());
        p.setPos(0.5, 1, 0.5);
        // Over stone, a use from the air returns PASS and spawns nothing.
        assertEquals(PASS, Host.useItem(p, MAIN_HAND).getResult());
        List<CorgiEntity> corgis = level.m_45976_(CorgiEntity.class, ALL);
        assertEquals(4, corgis.size());
        // Four corgis in all. The two spawned from air uses sit exactly at the water block's
        // position.
        assertEquals(2, corgis.stream().filter(c -> c.m_20183_().equals(water)).count());
        assertTrue(corgis.stream().allMatch(c -> c.getCorgiVariant() == 1 && c.getHealth() == 20));
        CompoundTag saved = new CompoundTag();
        // Saving at health 5 and reloading checks that the variant, the reduced health and the
        // value of 20 all survive NBT.
        corgis.get(0).setHealth(5);
        corgis.get(0).save(saved);
        CorgiEntity loaded = (CorgiEntity) EntityType.loadEntityRecursive(saved, level, c -> c);
        assertEquals("1 5.0 20.0", loaded.getCorgiVariant() + " " + loaded.getHealth() + " " + loaded.m_21233_());
    }

    // A tamed king drops targets; the owner's hit brings 3 potatoes on the mob, once per 60 ticks, for 100 ticks.
    @Test
    void ownersHitSummonsPotatoes() {
        ServerLevel level = Host.newLevel();
        ServerPlayer p = Host.join(level, "A");
        CorgiEntity king = egg(p, KING_CORGI_SPAWN_EGG, CorgiEntity.class, 0);
        king.m_7105_(true);
        king.m_21816_(p.getUUID());
        Sheep sheep = sheep(level, 6, 6);
        // Tamed to p, the king drops a target it is given within one tick, and no variant 2 corgis
        // appear.
        king.m_6710_(sheep);
        Host.tick(level, 1);
        assertNull(king.m_5448_());
        assertTrue(potatoes(level).isEmpty());
        // p's hit on the sheep brings three variant 2 corgis the next tick. They target the sheep,
        // are tamed to p, are within 1.2 of the sheep, and carry the value 10.
        Host.attack(p, sheep);
        Host.tick(level, 1);
        List<CorgiEntity> wave = potatoes(level);
        assertEquals(3, wave.size());
        assertTrue(wave.stream().allMatch(c -> c.m_5448_() == sheep && c.m_21824_() && p.getUUID().equals(c.m_21805_())
                && c.m_20280_(sheep) < 1.2 && c.m_21233_() == 10));
        // A second hit right away is held back for 60 ticks: the count stays at 3 through 59 ticks
        // and reaches 6 on the 60th.
        Host.attack(p, sheep);
        Host.tick(level, 59);
        assertEquals(3, potatoes(level).size());
        Host.tick(level, 1);
        assertEquals(6, potatoes(level).size());
        // The first wave spawned 59 + 1 + 39 + 1 = 100 ticks before the last check. It is still
        // present after 99 ticks and gone after 100, leaving only the second wave's three corgis.
        Host.tick(level, 39);
        assertTrue(wave.stream().noneMatch(Entity::isRemoved));
        Host.tick(level, 1);
        assertTrue(wave.stream().allMatch(Entity::isRemoved));
        assertEquals(3, potatoes(level).size());
    }

    // Sheep avoid collies; an open gate spawns one with 3 sheep within 10 blocks, not with 2 or closed.
    @Test
    void openGateWithThreeSheepSpawnsBorderCollie() {
        ServerLevel level = Host.newLevel();
        ServerPlayer p = Host.join(level, "A");
        BlockPos gate = new BlockPos(0, 1, 0);
        // The sheep sit 3, 4, 15 and about 7.1 blocks from the gate. The third sheep is outside 10
        // blocks, so only the fourth brings the count in range up to three.
        level.setBlockAndUpdate(gate, OAK_FENCE_GATE.defaultBlockState().setValue(FenceGateBlock.f_53341_, true));
        int[][] at = {{3, 0}, {0, -4}, {15, 0}, {-5, 5}};
        for (int i = 0; i < 4; i++) {
            if (i == 3) {
                // With two sheep in range, using the gate spawns no collie.
                Host.useBlock(p, gate);
                assertTrue(level.m_45976_(BorderCollieEntity.class, ALL).isEmpty());
            }
            // Every sheep, in range or not, carries an AvoidEntityGoal for BorderCollieEntity with
            // a distance of 10.
            assertTrue(sheep(level, at[i][0], at[i][1]).f_21345_.getAvailableGoals().stream().anyMatch(w -> w.getGoal() instanceof AvoidEntityGoal<?> a
                    && a.avoidClass == BorderCollieEntity.class && a.maxDistance == 10));
        }
        Host.useBlock(p, gate);
        // Exactly one collie appears, centred one block over from the gate on x and on z.
        assertEquals("[(1.5, 1.0, 1.5)]", level.m_45976_(BorderCollieEntity.class, ALL).stream().map(Entity::position).toList().toString());
        // After the gate is reset to its default state, another use adds no second collie.
        level.setBlockAndUpdate(gate, OAK_FENCE_GATE.defaultBlockState());
        Host.useBlock(p, gate);
        assertEquals(1, level.m_45976_(BorderCollieEntity.class, ALL).size());
    }

    // Boston Terrier: zoomies at 2.5x speed; a sneaking empty hand gets Regeneration; a plain click wakes it.
    @Test
    void bostonTerrierZoomsComfortsAndWakes() {
        ServerLevel level = Host.newLevel();
        ServerPlayer p = Host.join(level, "A");
        BostonTerrierEntity dog = egg(p, BOSTON_TERRIER_SPAWN_EGG, BostonTerrierEntity.class, 0);
        Vec3 at = dog.position();
        // Ticks until the dog first moves. That step must be 0.875 blocks from its spawn spot.
        for (int i = 0; i < 1000 && dog.position().distanceToSqr(at) == 0; i++) Host.tick(level, 1);
        assertEquals(0.875, Math.sqrt(dog.position().distanceToSqr(at)), 1e-6);
        dog.setTicksSinceLastSleep(24001);
        for (int i = 0; i < 200 && !dog.m_5803_(); i++) Host.tick(level, 1);
        p.setShiftKeyDown(true);
        // Sneaking with stone in hand gives no effect. With an empty hand, the same click returns
        // CONSUME, gives amplifier 1, and leaves the dog asleep. A later click without sneaking
        // wakes it.
        p.getInventory().setItem(0, new ItemStack(Items.STONE));
        Host.interact(p, dog);
        assertFalse(p.hasEffect(MobEffects.f_19605_));
        p.getInventory().setItem(0, ItemStack.EMPTY);
        assertEquals(CONSUME, Host.interact(p, dog));
        assertEquals(1, p.getEffect(MobEffects.f_19605_).getAmplifier());
        assertTrue(dog.m_5803_());
        p.setShiftKeyDown(false);
        Host.interact(p, dog);
        assertFalse(dog.m_5803_());
    }
}
