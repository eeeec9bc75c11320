/*
 * Throws a capture projectile when the item is used. On the server a CaptureProjectileEntity is
 * spawned with the held stack and this item's tame flag. On both sides the stack then loses one
 * ball unless the player is in creative mode.
 */
package com.callerix.catchandtame.item;

import com.callerix.catchandtame.entity.CaptureProjectileEntity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The Carry Ball and the Tame Ball: thrown like a snowball, as a CaptureProjectileEntity that
 * knows which ball it is.
 */
public class CaptureBallItem extends Item {
    /**
     * Fixed per registered item: ItemInit passes false for the Carry Ball and true for the Tame
     * Ball. Every projectile this item throws receives the flag.
     */
    private final boolean isTameBall;

    public CaptureBallItem(Properties properties, boolean isTameBall) {
        super(properties);
        this.isTameBall = isTameBall;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (!level.isClientSide()) {
            CaptureProjectileEntity ball = new CaptureProjectileEntity(level, player, isTameBall);
            // Runs before the shrink below, so the stack given to the projectile still counts the
            // ball being thrown.
            ball.setItem(stack);
            // Aims along the player's current pitch and yaw, with no added roll, speed 1.5 and
            // inaccuracy 1.0.
            ball.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, 1.5F, 1.0F);
            level.addFreshEntity(ball);
        }
        // Creative players keep the ball.
        if (!player.getAbilities().instabuild) {
            stack.shrink(1);
        }
        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide());
    }
}
