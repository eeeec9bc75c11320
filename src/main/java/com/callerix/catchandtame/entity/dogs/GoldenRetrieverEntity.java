/*
 * A Wolf subclass with a synced sleeping flag, a counter of m_8119_ calls made while that flag is
 * false, and a WATER path value of 0.0. m_8097_ gives the flag false before m_5803_ or setSleeping
 * use it. m_8099_ adds a swimming goal and four goals from this package on top of the wolf's own.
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
import net.minecraft.world.level.pathfinder.BlockPathTypes;

public class GoldenRetrieverEntity extends Wolf {
    private static final EntityDataAccessor<Boolean> IS_SLEEPING = SynchedEntityData
                                                                           .m_135353_(
                                                                                   GoldenRetrieverEntity.class,
                                                                                   EntityDataSerializers.f_135035_);

    /**
     * Starts at 0 for each new instance, is never capped, and drops only through
     * setTicksSinceLastSleep.
     */
    private int ticksSinceLastSleep = 0;

    public GoldenRetrieverEntity(EntityType<? extends Wolf> type, Level level) {
        super(type, level);
        // Runs after super, so it replaces whatever value the wolf's setup left for WATER.
        this.m_21441_(BlockPathTypes.WATER, 0.0F);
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
     * The wolf's step runs first; calls made while the flag is true leave the counter unchanged.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!this.m_5803_()) {
            this.ticksSinceLastSleep++;
        }
    }

    public static AttributeSupplier.Builder createCustomAttributes() {
        // 14 health, 0.32 speed and 2 attack damage.
        return Wolf.m_30425_()
                       .m_22268_(Attributes.f_22276_, 14.0D)
                       .m_22268_(Attributes.f_22279_, 0.32D)
                       .m_22268_(Attributes.f_22281_, 2.0D);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // The swimming goal and SleepGoal share number 5, and the three package goals follow at 6,
        // 7 and 8. RandomSwimmingGoal gets speed 1.0 and 120.
        this.f_21345_.m_25352_(5, new RandomSwimmingGoal(this, 1.0D, 120));
        this.f_21345_.m_25352_(5, new SleepGoal(this));
        this.f_21345_.m_25352_(6, new ChewToyGoal(this));
        this.f_21345_.m_25352_(7, new SleepDeprivationDamageGoal(this));
        this.f_21345_.m_25352_(8, new RetrieveItemGoal(this));
    }
}
