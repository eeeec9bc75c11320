/*
 * A Wolf subclass with a synced sleeping flag and a counter of m_8119_ calls made while that flag
 * is false. m_8097_ gives the flag false before m_5803_ or setSleeping use it. m_8099_ adds the
 * same goals at the same numbers as GoldenRetrieverEntity, but the constructor leaves water path
 * values unchanged.
 */
package com.callerix.catchandtame.entity.dogs;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.level.Level;

public class HuskyEntity extends Wolf {
    private static final EntityDataAccessor<Boolean> IS_SLEEPING = SynchedEntityData
                                                                           .m_135353_(
                                                                                   HuskyEntity.class,
                                                                                   EntityDataSerializers.f_135035_);

    /**
     * Starts at 0 for each new instance, has no cap, and changes back only through
     * setTicksSinceLastSleep.
     */
    private int ticksSinceLastSleep = 0;

    public HuskyEntity(EntityType<? extends Wolf> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(IS_SLEEPING, false);
    }

    public boolean m_5803_() {
        return this.f_19804_.m_135370_(IS_SLEEPING);
    }

    public void setSleeping(boolean sleeping) {
        this.f_19804_.m_135381_(IS_SLEEPING, sleeping);
    }

    public int getTicksSinceLastSleep() {
        return this.ticksSinceLastSleep;
    }

    public void setTicksSinceLastSleep(int ticks) {
        this.ticksSinceLastSleep = ticks;
    }

    /**
     * Counts only calls made while the flag is false, after the wolf's own step.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!this.m_5803_()) {
            this.ticksSinceLastSleep++;
        }
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // RetrieveItemGoal is added before SleepGoal and the others, but each goal keeps the same
        // number it has in GoldenRetrieverEntity.
        this.f_21345_.m_25352_(5, new RandomSwimmingGoal(this, 1.0D, 120));
        this.f_21345_.m_25352_(8, new RetrieveItemGoal(this));
        this.f_21345_.m_25352_(5, new SleepGoal(this));
        this.f_21345_.m_25352_(6, new ChewToyGoal(this));
        this.f_21345_.m_25352_(7, new SleepDeprivationDamageGoal(this));
    }

    /**
     * Only health 16 and speed 0.42 are replaced; attack damage keeps the value from
     * Wolf.m_30425_.
     */
    public static AttributeSupplier.Builder createCustomAttributes() {
        return Wolf.m_30425_()
                       .m_22268_(Attributes.f_22276_, 16.0D)
                       .m_22268_(Attributes.f_22279_, 0.42D);
    }
}
