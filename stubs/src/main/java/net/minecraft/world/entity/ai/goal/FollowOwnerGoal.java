// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.TamableAnimal;

/** A game goal that the stand-in keeps with its constructor's arguments and never runs. */
public class FollowOwnerGoal extends Goal {
    public final TamableAnimal tamable;
    public final double speed;
    public final float startDistance;
    public final float stopDistance;
    public final boolean canFly;

    public FollowOwnerGoal(TamableAnimal tamable, double speed, float startDistance, float stopDistance, boolean canFly) {
        this.tamable = tamable;
        this.speed = speed;
        this.startDistance = startDistance;
        this.stopDistance = stopDistance;
        this.canFly = canFly;
    }

    public boolean m_8036_() { return false; }
}
