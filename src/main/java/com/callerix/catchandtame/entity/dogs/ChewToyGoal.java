/*
 * A MOVE goal for any Wolf that either runs about while holding a chew toy or fetches a loose one
 * lying nearby. m_8036_ picks the path and may store an item entity in targetToy, and m_8056_
 * starts the matching movement. m_8037_ then either walks to the toy and picks it up or counts
 * chewTicks down while wandering, dropping the toy at 0. m_8045_ keeps the goal alive through both
 * phases, so targetToy and chewTicks carry the state from one call to the next.
 */
package com.callerix.catchandtame.entity.dogs;

import com.callerix.catchandtame.item.ItemInit;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class ChewToyGoal extends Goal {
    private final Wolf dog;
    /**
     * Loose toy chosen in m_8036_; set back to null once its stack is moved into the main hand.
     */
    private ItemEntity targetToy;
    /**
     * m_8037_ calls left before the held stack is dropped; set to 100 plus a bound-100 draw
     * whenever chewing begins.
     */
    private int chewTicks = 0;
    /**
     * Last destination from DefaultRandomPos; when it is null, no path is started.
     */
    private Vec3 runPos;

    public ChewToyGoal(Wolf dog) {
        this.dog = dog;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        // m_21825_ or m_21827_ being true rules the goal out before any random draw.
        if (this.dog.m_21825_() || this.dog.m_21827_()) return false;

        if (!this.dog.m_21120_(InteractionHand.MAIN_HAND).m_41619_() &&
                    this.dog.m_21120_(InteractionHand.MAIN_HAND).m_41720_() == ItemInit.CHEW_TOY.get()) {
            // With the toy already in hand, the goal starts only when the bound-50 draw is 0.
            return this.dog.m_217043_().m_188503_(50) == 0;
        }

        // The search runs only when the bound-100 draw is 0. It covers item entities holding the
        // chew toy inside the dog's box grown by 10, 3 and 10, takes the first match as the
        // target, and leaves the goal idle if there are none.
        if (this.dog.m_217043_().m_188503_(100) == 0) {
            List<ItemEntity> items = this.dog.m_9236_().m_6443_(ItemEntity.class,
                                                                this.dog.m_20191_().m_82377_(
                                                                        10.0D, 3.0D, 10.0D),
                                                                item -> item.m_32055_()
                                                                                .m_41720_() ==
                                                                                ItemInit.CHEW_TOY
                                                                                .get());
            if (!items.isEmpty()) {
                this.targetToy = items.get(0);
                return true;
            }
        }
        return false;
    }

    @Override
    public void m_8056_() {
        if (!this.dog.m_21120_(InteractionHand.MAIN_HAND).m_41619_()) {
            this.chewTicks = 100 + this.dog.m_217043_().m_188503_(100);
            // Arguments 10 and 7. A null result leaves the dog with no path until m_8037_ tries
            // again.
            this.runPos = DefaultRandomPos.m_148403_(this.dog, 10, 7);
            if (this.runPos != null) {
                this.dog.m_21573_()
                          .m_26519_(this.runPos.f_82479_, this.runPos.f_82480_, this.runPos.f_82481_,
                                    1.5D);
            }
        } else if (this.targetToy != null) {
            // Speed 1.25 toward the stored entity.
            this.dog.m_21573_().m_5624_(this.targetToy, 1.25D);
        }
    }

    @Override
    public void m_8037_() {
        if (!this.dog.m_21120_(InteractionHand.MAIN_HAND).m_41619_()) {
            if (this.chewTicks > 0) {
                this.chewTicks--;

                // Particles come from the held stack whenever the decremented count is a multiple
                // of 20, and only on a ServerLevel. Starting at 150, that is at 140, 120 and so on
                // down to 0, which makes eight bursts.
                if (this.chewTicks % 20 == 0 &&
                            this.dog.m_9236_() instanceof ServerLevel serverLevel) {
                    serverLevel.m_8767_(new ItemParticleOption(ParticleTypes.f_123752_,
                                                               this.dog.m_21120_(
                                                                       InteractionHand.MAIN_HAND)),
                                        this.dog.m_20185_(), this.dog.m_20188_(),
                                        this.dog.m_20189_(), 5, 0.1D, 0.1D, 0.1D, 0.05D);
                }

                // When m_26571_ is true, a fresh random spot is chosen so the dog keeps running
                // until the count ends.
                if (this.dog.m_21573_().m_26571_()) {
                    this.runPos = DefaultRandomPos.m_148403_(this.dog, 10, 7);
                    if (this.runPos != null) {
                        this.dog.m_21573_()
                                  .m_26519_(this.runPos.f_82479_, this.runPos.f_82480_,
                                            this.runPos.f_82481_, 1.5D);
                    }
                }
            } else {
                // At 0 the held stack is passed to m_19983_ and the hand is emptied. With no
                // target and chewTicks at 0, m_8045_ then ends the goal.
                this.dog.m_19983_(this.dog.m_21120_(InteractionHand.MAIN_HAND));
                this.dog.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
            }
        } else if (this.targetToy != null && this.targetToy.m_6084_()) {
            // Below an m_20280_ value of 4.0, the toy's stack goes into the hand, the entity is
            // removed, the target is cleared and a new count starts. Otherwise the path is renewed
            // on each call, so the dog follows an item that moves.
            if (this.dog.m_20280_(this.targetToy) < 4.0D) {
                this.dog.m_21008_(InteractionHand.MAIN_HAND, this.targetToy.m_32055_());
                this.targetToy.m_146870_();
                this.targetToy = null;
                this.chewTicks = 100 + this.dog.m_217043_().m_188503_(100);
            } else {
                this.dog.m_21573_().m_5624_(this.targetToy, 1.25D);
            }
        }
    }

    @Override
    public boolean m_8045_() {
        // Continues while chewing time remains or the item is still held (the next tick drops it),
        // or while an empty-handed dog still has a live toy target.
        return this.chewTicks > 0 || !this.dog.m_21120_(InteractionHand.MAIN_HAND).m_41619_() ||
                       (this.targetToy != null && this.targetToy.m_6084_() &&
                                              this.dog.m_21120_(InteractionHand.MAIN_HAND)
                                                      .m_41619_());
    }
}
