// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Each tick: running goals that may not go on stop; then, by priority (lower number first), a goal
 * that can be used starts when each of its flags is free or held by a goal of a higher number, which
 * is stopped; then the running goals tick.
 */
public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();
    private final Map<Goal.Flag, WrappedGoal> locks = new EnumMap<>(Goal.Flag.class);

    /** addGoal */
    public void m_25352_(int priority, Goal goal) {
        goals.add(new WrappedGoal(priority, goal));
        goals.sort(Comparator.comparingInt(WrappedGoal::getPriority));
    }

    public List<WrappedGoal> getAvailableGoals() { return goals; }

    public void tick() {
        for (WrappedGoal w : goals) {
            if (w.running && !w.getGoal().m_8045_()) stop(w);
        }
        for (WrappedGoal w : goals) {
            if (w.running || !canTakeFlags(w) || !w.getGoal().m_8036_()) continue;
            for (Goal.Flag flag : w.getGoal().getFlags()) {
                WrappedGoal holder = locks.get(flag);
                if (holder != null) stop(holder);
                locks.put(flag, w);
            }
            w.running = true;
            w.getGoal().m_8056_();
        }
        for (WrappedGoal w : goals) {
            if (w.running) w.getGoal().m_8037_();
        }
    }

    private boolean canTakeFlags(WrappedGoal w) {
        for (Goal.Flag flag : w.getGoal().getFlags()) {
            WrappedGoal holder = locks.get(flag);
            // Unlike the game's, ignores whether the holding goal may be interrupted.
            if (holder != null && holder.getPriority() <= w.getPriority()) return false;
        }
        return true;
    }

    private void stop(WrappedGoal w) {
        w.running = false;
        w.getGoal().m_8041_();
        locks.values().removeIf(holder -> holder == w);
    }
}
