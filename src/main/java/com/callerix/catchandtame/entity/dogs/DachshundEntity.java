/*
 * A Wolf subclass with its own attribute set and a follow-owner goal added at number 2 on top of
 * the wolf's goals. m_8097_ also adds a synced boolean that starts as false.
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

public class DachshundEntity extends Wolf {
    private static final EntityDataAccessor<Boolean> IS_SLEEPING = SynchedEntityData
                                                                           .m_135353_(
                                                                                   DachshundEntity.class,
                                                                                   EntityDataSerializers.f_135035_);

    public DachshundEntity(EntityType<? extends Wolf> type, Level level) {
        super(type, level);
    }

    /**
     * A static method with the same name as Wolf's hides it rather than overriding it. The body
     * names Wolf.m_30425_ explicitly because an unqualified call here would call itself. It sets
     * speed 0.3 (given as a float and widened), health 20 and attack damage 4.
     */
    public static AttributeSupplier.Builder m_30425_() {
        return Wolf.m_30425_()
                       .m_22268_(Attributes.f_22279_, 0.3F)
                       .m_22268_(Attributes.f_22276_, 20.0D)
                       .m_22268_(Attributes.f_22281_, 4.0D);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(IS_SLEEPING, false);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Arguments 1.5, 10.0 and 2.0, the same as the follow-owner goals in the other classes
        // here.
        this.f_21345_.m_25352_(2, new FollowOwnerGoal(this, 1.5D, 10.0F, 2.0F, false));
    }
}
