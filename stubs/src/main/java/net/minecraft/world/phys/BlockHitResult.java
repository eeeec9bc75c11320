// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
    private final BlockPos pos;
    private final Direction direction;
    private final boolean miss;

    public BlockHitResult(Vec3 location, Direction direction, BlockPos pos, boolean miss) {
        super(location);
        this.pos = pos;
        this.direction = direction;
        this.miss = miss;
    }

    public BlockPos getBlockPos() { return pos; }

    public BlockPos m_82425_() { return pos; }

    public Direction getDirection() { return direction; }

    public Direction m_82434_() { return direction; }

    public Type getType() { return miss ? Type.MISS : Type.BLOCK; }
}
