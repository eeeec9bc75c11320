// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class FenceGateBlock extends Block {
    /** OPEN */
    public static final BooleanProperty f_53341_ = BooleanProperty.create("open");

    public FenceGateBlock(Properties properties) {
        super(properties);
        // Only OPEN is set here; the game's gate also has facing, powered and in-wall properties.
        registerDefaultState(new BlockState(this, Map.of(f_53341_, false)));
    }
}
