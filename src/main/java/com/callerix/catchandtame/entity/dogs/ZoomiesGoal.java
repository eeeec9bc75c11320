/*
 * Sends a dog that is neither m_21825_ nor m_21827_ running to a random spot at speed 2.5. m_8036_
 * counts down a cooldown one unit per call, then on a 1-in-50 roll asks DefaultRandomPos for a
 * spot within 15 horizontally and 7 vertically. The run lasts until navigation reports m_26571_ or
 * the dog becomes m_21825_.
 */
package com.callerix.catchandtame.entity.dogs;

import java.util.EnumSet;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.entity.animal.Wolf;

public class ZoomiesGoal extends Goal {
    private final Wolf dog;
    private double x, y, z;
    private int cooldown = 0;

    public ZoomiesGoal(Wolf dog) {
        this.dog = dog;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        if (dog.m_21825_() || dog.m_21827_()) return false;
        if (cooldown > 0) {
            cooldown--;
            return false;
        }
        if (dog.m_217043_().m_188503_(50) == 0) {
            var pos = DefaultRandomPos.m_148403_(dog, 15, 7);
            // With a null spot the roll is spent and the cooldown stays at zero, so the next call
            // rolls again.
            if (pos != null) {
                this.x = pos.f_82479_;
                this.y = pos.f_82480_;
                this.z = pos.f_82481_;
                return true;
            }
        }
        return false;
    }

    @Override
    public void m_8056_() {
        dog.m_21573_().m_26519_(x, y, z, 2.5);
    }

    @Override
    public boolean m_8045_() {
        return !dog.m_21573_().m_26571_() && !dog.m_21825_();
    }

    @Override
    public void m_8041_() {
        // Rearmed to 200 to 399 calls of m_8036_ after each run.
        cooldown = 200 + dog.m_217043_().m_188503_(200);
    }
}
