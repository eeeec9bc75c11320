// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

/** A game goal that the stand-in keeps with its constructor's arguments and never runs. */
public class RandomSwimmingGoal extends Goal {
    public final PathfinderMob mob;
    public final double speed;
    public final int interval;

    public RandomSwimmingGoal(PathfinderMob mob, double speed, int interval) {
        this.mob = mob;
        this.speed = speed;
        this.interval = interval;
    }

    public boolean m_8036_() { return false; }
}
