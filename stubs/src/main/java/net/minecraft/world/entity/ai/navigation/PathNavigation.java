// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

/** Moves the mob straight at its target, one step of movement speed times the speed modifier each tick. */
public class PathNavigation {
    private final Mob mob;
    private Vec3 target;
    private Entity targetEntity;
    private double speedModifier;

    public PathNavigation(Mob mob) { this.mob = mob; }


    /** moveTo(x, y, z, speed) */
    public boolean m_26519_(double x, double y, double z, double speed) {
        target = new Vec3(x, y, z);
        targetEntity = null;
        speedModifier = speed;
        // Always true; the game's gives false when no path is found.
        return true;
    }

    /** moveTo(entity, speed): follows the entity while it moves. */
    public boolean m_5624_(Entity entity, double speed) {
        m_26519_(entity.getX(), entity.getY(), entity.getZ(), speed);
        targetEntity = entity;
        return true;
    }

    /** isDone */
    public boolean m_26571_() { return target == null; }

    /** stop */
    public void m_26573_() {
        target = null;
        targetEntity = null;
    }

    public void tick() {
        if (target == null) return;
        if (targetEntity != null) target = targetEntity.position();
        Vec3 offset = target.subtract(mob.position());
        double step = mob.getAttributeValue(Attributes.f_22279_) * speedModifier;
        if (offset.length() <= step) {
            mob.setPos(target.x, target.y, target.z);
            m_26573_();
        } else {
            Vec3 next = mob.position().add(offset.normalize().scale(step));
            mob.setPos(next.x, next.y, next.z);
        }
    }
}
