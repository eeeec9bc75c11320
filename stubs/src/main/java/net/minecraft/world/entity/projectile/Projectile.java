// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft.world.entity.projectile;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Each tick the projectile moves by its velocity, falling 0.03 a tick; the first living entity in the
 * way (never its owner) or else the first block in the way is hit through m_6532_ (onHit).
 */
public abstract class Projectile extends Entity {
    private UUID ownerUUID;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
        setOnGround(false);
    }

    public void setOwner(Entity owner) { this.ownerUUID = owner == null ? null : owner.getUUID(); }

    /** getOwner */
    public Entity m_19749_() { return ownerUUID == null ? null : level().getEntity(ownerUUID); }

    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 dir = new Vec3(x, y, z).normalize().add(f_19796_.nextGaussian() * 0.0075 * inaccuracy,
                f_19796_.nextGaussian() * 0.0075 * inaccuracy, f_19796_.nextGaussian() * 0.0075 * inaccuracy);
        setDeltaMovement(dir.scale(velocity));
    }

    public void shootFromRotation(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(yRot);
        // Unlike the game, the shooter's own motion is not added to the projectile's.
        shoot(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(Math.toRadians(xRot + roll)), Math.cos(yaw) * Math.cos(pitch), velocity, inaccuracy);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 from = position(), to = from.add(getDeltaMovement());
        HitResult hit = findHit(from, to);
        if (hit != null) {
            m_6532_(hit);
            if (isRemoved()) return;
        }
        setPos(to.x, to.y, to.z);
        // In water the game slows thrown projectiles by 0.8 a tick instead of 0.99; this stub does
        // not.
        setDeltaMovement(getDeltaMovement().scale(0.99).add(0, -0.03, 0));
    }

    private HitResult findHit(Vec3 from, Vec3 to) {
        Entity owner = m_19749_();
        EntityHitResult nearest = null;
        for (Entity e : level().getAllEntities()) {
            // The game hits any pickable live entity, not just living ones, and its owner too once
            // the projectile has left it.
            if (!(e instanceof LivingEntity) || e == owner || e == this || e.isRemoved()) continue;
            Vec3 at = e.getBoundingBox().m_82400_(0.3).clip(from, to).orElse(null);
            if (at != null && (nearest == null || from.distanceToSqr(at) < from.distanceToSqr(nearest.getLocation()))) {
                nearest = new EntityHitResult(e, at);
            }
        }
        if (nearest != null) return nearest;
        double length = to.subtract(from).length();
        for (double d = 0; d <= length; d += 0.1) {
            Vec3 at = from.add(to.subtract(from).normalize().scale(d));
            BlockPos pos = BlockPos.containing(at.x, at.y, at.z);
            if (!level().getBlockState(pos).m_60812_(level(), pos).m_83281_()) return new BlockHitResult(at, Direction.UP, pos, false);
        }
        return null;
    }

    /** onHit: hands an entity hit to m_5790_ and a block hit to m_8060_. */
    protected void m_6532_(HitResult result) {
        if (result instanceof EntityHitResult entityHit) m_5790_(entityHit);
        else if (result instanceof BlockHitResult blockHit) m_8060_(blockHit);
    }

    /** onHitEntity */
    protected void m_5790_(EntityHitResult result) {
    }

    /** onHitBlock */
    protected void m_8060_(BlockHitResult result) {
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        if (ownerUUID != null) tag.putUUID("Owner", ownerUUID);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.hasUUID("Owner")) ownerUUID = tag.getUUID("Owner");
    }
}
