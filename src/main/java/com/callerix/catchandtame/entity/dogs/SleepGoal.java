/*
 * Puts a dog down to sleep in place for a random span, then zeroes its sleep counter. m_8036_
 * refuses in water, with an m_5448_ target, or when m_20096_ is false. It then starts on a 1-in-50
 * roll while m_21827_ holds, or, if navigation reports m_26571_, on a 1-in-400 roll or when the
 * counter exceeds 24000. m_8056_ sets the sleeping flag and the duration, m_8037_ counts it down,
 * and m_8041_ clears the flag and the counter.
 */
package com.callerix.catchandtame.entity.dogs;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.animal.Wolf;

public class SleepGoal extends Goal {
    private final Wolf dog;
    private int sleepTicks = 0;
    private BlockPos bedPos = null;

    public SleepGoal(Wolf dog) {
        this.dog = dog;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.JUMP, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (dog.m_20069_() || dog.m_5448_() != null || !dog.m_20096_()) {
            return false;
        }
        bedPos = findBed();
        // This check comes before the navigation test below, so on this path m_26571_ doesn't
        // matter.
        if (dog.m_21827_() && dog.m_217043_().m_188503_(50) == 0) {
            return true;
        }
        // Deprivation makes the attempt on every call, but the goal still needs m_26571_ to be
        // true.
        if (dog.m_217043_().m_188503_(400) == 0 || getTicksSinceLastSleep() > 24000) { // Force sleep if deprived
            return dog.m_21573_().m_26571_();
        }
        return false;
    }

    private BlockPos findBed() {
        BlockPos pos = dog.m_20183_();
        // Bed detection is not implemented: the area is scanned but no bed is ever found
        for (int x = -5; x <= 5; x++) {
            for (int y = -2; y <= 2; y++) {
                for (int z = -5; z <= 5; z++) {
                    pos.m_7918_(x, y, z);
                }
            }
        }
        return null; // No bed found: sleep on the ground
    }

    /**
     * Returns 0 for any Wolf outside the three breeds, so for those dogs only the 1-in-400 roll
     * can trigger sleep.
     */
    private int getTicksSinceLastSleep() {
        if (dog instanceof BostonTerrierEntity) {
            return ((BostonTerrierEntity) dog).getTicksSinceLastSleep();
        } else if (dog instanceof GoldenRetrieverEntity) {
            return ((GoldenRetrieverEntity) dog).getTicksSinceLastSleep();
        } else if (dog instanceof HuskyEntity) {
            return ((HuskyEntity) dog).getTicksSinceLastSleep();
        }
        return 0;
    }

    private void setSleeping(boolean sleeping) {
        if (dog instanceof BostonTerrierEntity) {
            ((BostonTerrierEntity) dog).setSleeping(sleeping);
        } else if (dog instanceof GoldenRetrieverEntity) {
            ((GoldenRetrieverEntity) dog).setSleeping(sleeping);
        } else if (dog instanceof HuskyEntity) {
            ((HuskyEntity) dog).setSleeping(sleeping);
        }
    }

    /**
     * The counter restarts at 0 however the sleep ends, whether the timer runs out or m_8045_
     * stops it early.
     */
    private void resetTicksSinceLastSleep() {
        if (dog instanceof BostonTerrierEntity) {
            ((BostonTerrierEntity) dog).setTicksSinceLastSleep(0);
        } else if (dog instanceof GoldenRetrieverEntity) {
            ((GoldenRetrieverEntity) dog).setTicksSinceLastSleep(0);
        } else if (dog instanceof HuskyEntity) {
            ((HuskyEntity) dog).setTicksSinceLastSleep(0);
        }
    }

    @Override
    public void m_8056_() {
        if (bedPos != null) {
            dog.m_21573_().m_26519_(bedPos.m_123341_(), bedPos.m_123342_(), bedPos.m_123343_(), 1.0);
        } else {
            dog.m_21573_().m_26573_();
        }
        setSleeping(true);
        sleepTicks = 200 + dog.m_217043_().m_188503_(400); // 10 to 30 seconds
    }

    @Override
    public boolean m_8045_() {
        // Sleep also ends early once m_5448_ becomes non-null or m_20069_ turns true.
        return sleepTicks > 0 && dog.m_5448_() == null && !dog.m_20069_();
    }

    @Override
    public void m_8037_() {
        if (bedPos == null || dog.m_20275_(bedPos.m_123341_(), bedPos.m_123342_(), bedPos.m_123343_()) <= 4.0) {
            sleepTicks--;
        }
    }

    @Override
    public void m_8041_() {
        setSleeping(false);
        resetTicksSinceLastSleep();
    }
}
