package com.callerix.catchandtame.entity.dogs;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;

/**
 * Fetch behaviour: a tamed dog picks up a nearby dropped item and carries it to its owner.
 */
public class RetrieveItemGoal extends Goal {
    private final Wolf dog;
    private ItemEntity targetItem;
    private LivingEntity owner;

    public RetrieveItemGoal(Wolf dog) {
        this.dog = dog;
        // Only claims movement, so looking and jumping goals can still run alongside.
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        // Untamed, sitting or angry dogs never fetch.
        if (!dog.m_21824_() || dog.m_21825_() || dog.m_21827_()) return false;
        if (!dog.m_21120_(InteractionHand.MAIN_HAND).m_41619_()) {
            // Already holding something: run only while the owner is farther than the drop distance.
            return dog.m_269323_() != null && dog.m_20270_(dog.m_269323_()) >= 1.4;
        }
        // Searches 10 blocks sideways and 3 vertically; the filter excludes some items by their
        // flag, and the first match in list order is the target.
        List<ItemEntity> items = dog.m_9236_().m_6443_(ItemEntity.class, dog.m_20191_().m_82377_(10.0, 3.0, 10.0), item -> !item.m_32063_());
        if (!items.isEmpty()) {
            targetItem = items.get(0);
            return true;
        }
        return false;
    }

    @Override
    public void m_8056_() {
        // The owner is captured once at start and reused for every tick of this run.
        owner = dog.m_269323_();
    }

    @Override
    public void m_8037_() {
        // Carrying an item: bring it to the owner, or drop it if the owner is gone
        if (!dog.m_21120_(InteractionHand.MAIN_HAND).m_41619_()) {
            // A missing or dead owner makes the dog drop the item on the spot.
            if (owner != null && owner.m_6084_()) {
                dog.m_21573_().m_5624_(owner, 1.25);
                if (dog.m_20270_(owner) < 1.4) {
                    // The held stack is dropped as an item entity within the owner's pickup reach
                    // and the hand cleared, so the dog cannot carry it twice.
                    dog.m_19983_(dog.m_21120_(InteractionHand.MAIN_HAND));
                    dog.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
                }
            } else {
                dog.m_19983_(dog.m_21120_(InteractionHand.MAIN_HAND));
                dog.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
            }
        } else if (targetItem != null && targetItem.m_6084_()) {
            dog.m_21573_().m_5624_(targetItem, 1.25);
            // Squared distance, so pickup happens within 2 blocks.
            if (dog.m_20280_(targetItem) < 4.0) {
                dog.m_21008_(InteractionHand.MAIN_HAND, targetItem.m_32055_());
                // The ground item is removed after its stack moves into the hand, and the target
                // is cleared.
                targetItem.m_146870_();
                targetItem = null;
            }
        }
    }

    @Override
    public boolean m_8045_() {
        // Continues while delivering to a living owner, or while an empty-handed dog still has a
        // living target.
        return (!dog.m_21120_(InteractionHand.MAIN_HAND).m_41619_() && owner != null && owner.m_6084_()) ||
                (targetItem != null && targetItem.m_6084_() && dog.m_21120_(InteractionHand.MAIN_HAND).m_41619_());
    }
}
