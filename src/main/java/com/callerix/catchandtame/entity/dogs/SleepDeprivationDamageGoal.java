/*
 * Makes a Wolf that has gone too long without sleep sometimes break one easily broken block near
 * it. m_8036_ first counts down a cooldown, then fires on a 1-in-100 roll, but only while
 * isSleepDeprived holds. m_8056_ tries up to ten random spots and then rearms the cooldown.
 */
package com.callerix.catchandtame.entity.dogs;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.level.block.state.BlockState;

public class SleepDeprivationDamageGoal extends Goal {
    private final Wolf dog;
    private int cooldown = 0;

    public SleepDeprivationDamageGoal(Wolf dog) {
        this.dog = dog;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    /**
     * Only BostonTerrierEntity, GoldenRetrieverEntity and HuskyEntity have a counter, so any other
     * Wolf never counts as deprived. The test is strict: 24000 passes as rested and 24001 is
     * deprived.
     */
    private boolean isSleepDeprived() {
        if (dog instanceof BostonTerrierEntity) {
            return ((BostonTerrierEntity) dog).getTicksSinceLastSleep() > 24000;
        } else if (dog instanceof GoldenRetrieverEntity) {
            return ((GoldenRetrieverEntity) dog).getTicksSinceLastSleep() > 24000;
        } else if (dog instanceof HuskyEntity) {
            return ((HuskyEntity) dog).getTicksSinceLastSleep() > 24000;
        }
        return false;
    }

    @Override
    public boolean m_8036_() {
        if (cooldown > 0) {
            cooldown--;
            return false;
        }
        if (isSleepDeprived() && dog.m_217043_().m_188503_(100) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public void m_8056_() {
        // Disruptive activity: Break a random nearby soft block
        BlockPos pos = dog.m_20183_();
        for (int i = 0; i < 10; i++) {
            // Offsets run from -3 to 3 on x and z and from -1 to 1 on y, which is a 7 by 3 by 7
            // box around the dog.
            BlockPos targetPos = pos.m_7918_(dog.m_217043_().m_188503_(7) - 3, dog.m_217043_().m_188503_(3) - 1, dog.m_217043_().m_188503_(7) - 3);
            BlockState state = dog.m_9236_().m_8055_(targetPos);
            // The m_60800_ value must fall in [0, 0.5), which excludes negative values, and
            // m_60795_ must be false.
            if (state.m_60800_(dog.m_9236_(), targetPos) < 0.5f && state.m_60800_(dog.m_9236_(), targetPos) >= 0 && !state.m_60795_()) {
                dog.m_9236_().m_46953_(targetPos, true, dog);
                break;
            }
        }
        // Set whether or not a block broke, so the next roll waits between 100 and 299 calls of
        // m_8036_.
        cooldown = 100 + dog.m_217043_().m_188503_(200);
    }
}
