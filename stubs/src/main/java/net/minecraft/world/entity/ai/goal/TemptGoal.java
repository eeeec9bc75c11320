// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.item.crafting.Ingredient;

/** A game goal that the stand-in keeps, with the arguments that are read, and never runs. */
public class TemptGoal extends Goal {
    public final PathfinderMob mob;
    public final Ingredient items;

    public TemptGoal(PathfinderMob mob, double speed, Ingredient items, boolean canScare) {
        this.mob = mob;
        this.items = items;
    }

    public boolean m_8036_() { return false; }
}
