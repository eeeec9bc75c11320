// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/** The game calls m_7203_ and m_6225_; by default they hand on to use and useOn. */
public class Item implements ItemLike {
    public Item(Properties properties) {
    }

    public Item asItem() { return this; }

    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.pass(player.m_21120_(hand));
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return use(level, player, hand); }

    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }

    public InteractionResult m_6225_(UseOnContext context) { return useOn(context); }

    /** appendHoverText */
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    /** isFoil */
    public boolean m_5812_(ItemStack stack) { return false; }

    /** getPlayerPOVHitResult: walks the player's look ray 5 blocks in steps of 0.05 to the first solid block, or liquid unless told NONE. */
    protected static BlockHitResult m_41435_(Level level, Player player, ClipContext.Fluid fluid) {
        Vec3 eye = new Vec3(player.getX(), player.m_20188_(), player.getZ()), look = player.getLookAngle();
        for (double d = 0; d <= 5.0; d += 0.05) {
            Vec3 at = eye.add(look.scale(d));
            BlockPos pos = BlockPos.containing(at.x, at.y, at.z);
            BlockState state = level.getBlockState(pos);
            boolean liquid = state.getBlock() instanceof LiquidBlock;
            // ANY and SOURCE_ONLY act alike here; the game's SOURCE_ONLY skips flowing liquid.
            if (!state.isAir() && (!liquid || fluid != ClipContext.Fluid.NONE)) {
                // The face is always UP; the game's gives the face the ray enters.
                return new BlockHitResult(at, Direction.UP, pos, false);
            }
        }
        Vec3 end = eye.add(look.scale(5.0));
        return new BlockHitResult(end, Direction.UP, BlockPos.containing(end.x, end.y, end.z), true);
    }

    @Override
    public String toString() {
        Object key = ForgeRegistries.ITEMS.getKey(this);
        return key == null ? "item" : key.toString();
    }

    /** Stack sizes are not enforced in the stand-in. */
    public static class Properties {
        public Properties stacksTo(int size) { return this; }

        public Properties m_41487_(int size) { return stacksTo(size); }
    }
}
