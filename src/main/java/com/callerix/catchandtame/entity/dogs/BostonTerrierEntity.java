/*
 * Defines a Wolf subclass with a synced sleeping flag and a counter of m_8119_ calls made while
 * that flag is false. m_8097_ gives the flag its starting value of false, and m_5803_ and
 * setSleeping read and write it through the same accessor. m_6071_ clears the flag when a player
 * who is not sneaking interacts. createCustomAttributes replaces three wolf defaults, and m_8099_
 * adds seven goals on top of the wolf's own.
 */
package com.callerix.catchandtame.entity.dogs;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class BostonTerrierEntity extends Wolf {
    /**
     * Synced boolean keyed to this class; m_8097_, m_5803_ and setSleeping must all use this one
     * accessor.
     */
    private static final EntityDataAccessor<Boolean> IS_SLEEPING = SynchedEntityData
                                                                             .m_135353_(
                                                                                     BostonTerrierEntity.class,
                                                                                     EntityDataSerializers.f_135035_);

    /**
     * Starts at 0 for each new instance and has no upper bound; it only goes back down through
     * setTicksSinceLastSleep.
     */
    private int ticksSinceLastSleep = 0;

    public BostonTerrierEntity(EntityType<? extends Wolf> type, Level level) {
        super(type, level);
    }

    public int getTicksSinceLastSleep() {
        return this.ticksSinceLastSleep;
    }

    public void setTicksSinceLastSleep(int ticks) {
        this.ticksSinceLastSleep = ticks;
    }

    /**
     * The wolf's own step runs first, then one is added unless the flag is set, so calls made
     * while flagged as sleeping are not counted.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!this.m_5803_()) {
            this.ticksSinceLastSleep++;
        }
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

    public static AttributeSupplier.Builder createCustomAttributes() {
        // 6 health, 0.35 speed and 1 attack damage, applied over the wolf defaults.
        return Wolf.m_30425_()
                       .m_22268_(Attributes.f_22276_, 6.0D)
                       .m_22268_(Attributes.f_22279_, 0.35D)
                       .m_22268_(Attributes.f_22281_, 1.0D);
    }

    /**
     * Keeps the wolf's goals and adds seven more at numbers 3 to 8. The tempt goal at 3 takes the
     * eleven listed items at speed 1.25, and the follow-owner goal at 8 gets arguments 1.5, 10.0
     * and 2.0.
     */
    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(3, new TemptGoal(this, 1.25D,
                                                Ingredient.m_43929_(new ItemLike[]{Items.f_42500_, Items.f_42579_,
                                                                    Items.f_42485_, Items.f_42580_,
                                                                    Items.f_42486_, Items.f_42581_,
                                                                    Items.f_42582_, Items.f_42697_,
                                                                    Items.f_42698_, Items.f_42658_,
                                                                    Items.f_42659_}),
                                                false));
        this.f_21345_.m_25352_(4, new ZoomiesGoal(this));
        this.f_21345_.m_25352_(5, new SleepGoal(this));
        this.f_21345_.m_25352_(6, new ChewToyGoal(this));
        this.f_21345_.m_25352_(7, new SleepDeprivationDamageGoal(this));
        this.f_21345_.m_25352_(8, new FollowOwnerGoal(this, 1.5D, 10.0F, 2.0F, false));
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        // Only an interaction without sneaking clears the flag, so a sneaking player can get the
        // effect below while the dog stays flagged as asleep.
        if (this.m_5803_() && !player.m_6144_()) {
            this.setSleeping(false);
        }
        // Sneaking with an empty hand: the dog comforts the player with regeneration
        if (player.m_6144_() && player.m_21120_(hand).m_41619_()) {
            // Duration 100 at amplifier 1. Event byte 7 is then sent for this dog, and the result
            // is picked from the level's f_46443_ flag, so the wolf's own handling never runs in
            // this case.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 1));
            this.m_9236_().m_7605_(this, (byte) 7);
            return InteractionResult.m_19078_(this.m_9236_().f_46443_);
        }
        // Reached after any wake-up above, and also when a sneaking player holds an item.
        return super.m_6071_(player, hand);
    }
}
