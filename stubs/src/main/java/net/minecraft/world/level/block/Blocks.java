// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

/** The few game blocks the mod's rules meet: air, solid stone, soft grass, water and a fence gate. */
public class Blocks {
    public static final Block AIR = new Block(Properties.of().air());
    public static final Block STONE = new Block(Properties.of().strength(1.5F));
    public static final Block GRASS = new Block(Properties.of().noCollission());
    public static final Block WATER = new LiquidBlock(Properties.of().noCollission().strength(100.0F));
    public static final Block OAK_FENCE_GATE = new FenceGateBlock(Properties.of().strength(2.0F));
}
