// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

/** A game goal that the stand-in keeps, with the arguments that are read, and never runs. */
public class RandomSwimmingGoal extends Goal {
    public final PathfinderMob mob;

    public RandomSwimmingGoal(PathfinderMob mob, double speed, int interval) {
        this.mob = mob;
    }

    public boolean m_8036_() { return false; }
}
