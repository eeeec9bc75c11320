/*
 * Builds a Wolf subclass from three parts. The attribute builder starts from Wolf.m_30425_() and
 * overrides three values. m_8097_ adds a synced IS_SLEEPING flag that starts false. m_8099_ adds a
 * FollowOwnerGoal at priority 2 on top of the goals the superclass registers.
 */
package com.callerix.catchandtame.entity.dogs;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.level.Level;

public class PugEntity extends Wolf {
    private static final EntityDataAccessor<Boolean> IS_SLEEPING = SynchedEntityData.m_135353_(PugEntity.class, EntityDataSerializers.f_135035_);
    public PugEntity(EntityType<? extends Wolf> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }
    /**
     * This static method hides Wolf's method of the same name. ModBusEvents builds its result for
     * the PUG entity type.
     */
    public static AttributeSupplier.Builder m_30425_() {
        return Wolf.m_30425_()
                .m_22268_(Attributes.f_22279_, 0.3F)
                .m_22268_(Attributes.f_22276_, 20.0D) // Standard health
                .m_22268_(Attributes.f_22281_, 4.0D); // Moderate damage
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Runs after super.m_8097_(), so the Wolf entries are registered before this Boolean
        // entry.
        this.f_19804_.m_135372_(IS_SLEEPING, false);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Follows its owner
        this.f_21345_.m_25352_(2, new FollowOwnerGoal(this, 1.5, 10.0F, 2.0F, false));
    }
}
