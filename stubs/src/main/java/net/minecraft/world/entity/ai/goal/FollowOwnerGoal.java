// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.TamableAnimal;

/** A game goal that the stand-in keeps and never runs. */
public class FollowOwnerGoal extends Goal {
    public FollowOwnerGoal(TamableAnimal tamable, double speed, float startDistance, float stopDistance, boolean canFly) {}

    /**
     * Never starts, unlike Minecraft's.
     */
    public boolean m_8036_() { return false; }
}
