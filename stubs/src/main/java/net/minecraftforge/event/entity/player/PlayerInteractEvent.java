// Stand-in for Forge 1.20.1 (not Forge's code): only what Catch and Tame calls.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PlayerInteractEvent extends PlayerEvent {
    private final BlockPos pos;

    public PlayerInteractEvent(Player player, BlockPos pos) {
        super(player);
        this.pos = pos;
    }

    public Level getLevel() { return getEntity().level(); }

    public BlockPos getPos() { return pos; }

    /** Posted before the clicked block's use. */
    public static class RightClickBlock extends PlayerInteractEvent {
        /**
         * Carries no hand, face or cancellation, unlike Forge's event.
         */
        public RightClickBlock(Player player, BlockPos pos) {
            super(player, pos);
        }
    }
}
