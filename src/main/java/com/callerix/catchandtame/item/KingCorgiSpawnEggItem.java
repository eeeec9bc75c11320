/*
 * Implements a spawn-egg item built on ForgeSpawnEggItem for the CORGI entity type, with two use
 * paths: one for clicks on a block face and one for aiming at a fluid source. Both paths obtain an
 * entity from EntityInit.CORGI via m_20592_, set CorgiEntity instances to variant 1 and call
 * m_21153_ with m_21233_, then take one item from the stack unless the player's f_35937_ flag is
 * set.
 */
package com.callerix.catchandtame.item;

import com.callerix.catchandtame.entity.EntityInit;
import com.callerix.catchandtame.entity.dogs.CorgiEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.common.ForgeSpawnEggItem;

public class KingCorgiSpawnEggItem extends ForgeSpawnEggItem {

    public KingCorgiSpawnEggItem(Item.Properties properties) {
        // The two int arguments are the egg's colours as passed to ForgeSpawnEggItem.
        super(EntityInit.CORGI, 0xD2B48C, 0xFFD700, properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        // When f_46443_ is set, SUCCESS is returned before the stack is read or any entity is
        // requested.
        if (level.f_46443_) return InteractionResult.SUCCESS;

        ItemStack stack = context.m_43722_();
        BlockPos pos = context.m_8083_();
        Direction direction = context.m_43719_();
        BlockState state = level.m_8055_(pos);

        // If m_83281_ holds for the clicked block's shape, the entity goes at the clicked
        // position; otherwise one step out along the clicked face, e.g. face UP gives the block
        // above.
        BlockPos spawnPos = state.m_60812_(level, pos).m_83281_() ? pos : pos.m_121945_(direction);
        Entity entity = EntityInit.CORGI.get().m_20592_(
                (ServerLevel) level, stack, context.m_43723_(), spawnPos,
                MobSpawnType.SPAWN_EGG, true, !pos.equals(spawnPos) && direction == Direction.UP);

        if (entity instanceof CorgiEntity corgi) {
            corgi.setCorgiVariant(1);
            corgi.m_21153_(corgi.m_21233_());
        }

        if (entity != null) {
            // A null player never shrinks the stack.
            if (context.m_43723_() != null && !context.m_43723_().m_150110_().f_35937_)
                stack.m_41774_(1);
            level.m_142346_(context.m_43723_(), GameEvent.f_157810_, pos);
        }

        // CONSUME is returned even when no entity was produced.
        return InteractionResult.CONSUME;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        BlockHitResult hitResult = m_41435_(level, player, ClipContext.Fluid.SOURCE_ONLY);

        // Checks run in order: a non-BLOCK hit gives m_19098_, a non-ServerLevel gives m_19090_,
        // and a block that is not a LiquidBlock gives m_19098_.
        if (hitResult.m_6662_() != HitResult.Type.BLOCK)
            return InteractionResultHolder.m_19098_(stack);
        if (!(level instanceof ServerLevel))
            return InteractionResultHolder.m_19090_(stack);

        BlockPos fluidPos = hitResult.m_82425_();
        if (!(level.m_8055_(fluidPos).m_60734_() instanceof LiquidBlock))
            return InteractionResultHolder.m_19098_(stack);

        // Both permission checks must pass; otherwise m_19100_ is returned below.
        if (level.m_7966_(player, fluidPos) &&
                player.m_36204_(fluidPos, hitResult.m_82434_(), stack)) {
            Entity entity = EntityInit.CORGI.get().m_20592_(
                    (ServerLevel) level, stack, player, fluidPos, MobSpawnType.SPAWN_EGG, true, false);

            if (entity instanceof CorgiEntity corgi) {
                corgi.setCorgiVariant(1);
                corgi.m_21153_(corgi.m_21233_());
            }

            // A null entity returns before the stack shrinks or the stat is recorded.
            if (entity == null)
                return InteractionResultHolder.m_19098_(stack);

            if (!player.m_150110_().f_35937_) stack.m_41774_(1);
            player.m_36246_(Stats.f_12982_.m_12902_(this));
            // This event uses the entity's position, not the hit block position used in the
            // block-face path.
            level.m_220400_(player, GameEvent.f_157810_, entity.m_20182_());

            return InteractionResultHolder.m_19096_(stack);
        }

        return InteractionResultHolder.m_19100_(stack);
    }
}
