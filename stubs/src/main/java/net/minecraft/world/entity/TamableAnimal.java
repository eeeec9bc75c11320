// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
    private UUID owner;
    /**
     * Plain fields in this stub; the game keeps tame, sitting and owner in synced entity data so
     * that clients see the changes.
     */
    private boolean tame, orderedToSit, inSittingPose;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    /** isTame */
    public boolean m_21824_() { return tame; }

    /** setTame */
    public void m_7105_(boolean tame) { this.tame = tame; }

    /** getOwnerUUID */
    public UUID m_21805_() { return owner; }

    /** setOwnerUUID */
    public void m_21816_(UUID owner) { this.owner = owner; }

    /** getOwner: the owner, when it is in this entity's level. */
    public LivingEntity m_269323_() {
        return owner != null && level().getEntity(owner) instanceof LivingEntity living ? living : null;
    }

    /** isOrderedToSit */
    public boolean m_21827_() { return orderedToSit; }

    public void setOrderedToSit(boolean sit) { this.orderedToSit = sit; }

    /** isInSittingPose */
    public boolean m_21825_() { return inSittingPose; }

    public void setInSittingPose(boolean sitting) { this.inSittingPose = sitting; }

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        if (owner != null) tag.putUUID("Owner", owner);
        tag.putBoolean("Sitting", orderedToSit);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.hasUUID("Owner")) {
            m_21816_(tag.getUUID("Owner"));
            m_7105_(true);
        }
        setOrderedToSit(tag.getBoolean("Sitting"));
        setInSittingPose(orderedToSit);
    }
}
