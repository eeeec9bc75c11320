// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft.world.entity.ai.util;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class DefaultRandomPos {
    /** getPos: a random spot up to horizontal blocks away on x and z, at the mob's height (the stand-in's ground is flat). */
    public static Vec3 m_148403_(PathfinderMob mob, int horizontal, int vertical) {
        RandomSource random = mob.m_217043_();
        // Never null, unlike the game's.
        return mob.position().add(random.m_188503_(2 * horizontal + 1) - horizontal, 0, random.m_188503_(2 * horizontal + 1) - horizontal);
    }
}
