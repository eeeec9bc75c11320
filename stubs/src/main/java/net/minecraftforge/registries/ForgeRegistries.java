// Stand-in for Forge 1.20.1 (not Forge's code): only what Catch and Tame calls.
package net.minecraftforge.registries;

import java.util.List;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ForgeRegistries {
    public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>("block");
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>("item");
    public static final ForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>("entity_type");
    public static final ForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = new ForgeRegistry<>("block_entity_type");
    public static final ForgeRegistry<MenuType<?>> MENU_TYPES = new ForgeRegistry<>("menu");
    public static final ForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = new ForgeRegistry<>("creative_mode_tab");

    /** In the order the host fills them: blocks first, then items, entities, block entities, menus, tabs. */
    public static final List<ForgeRegistry<?>> ALL = List.of(BLOCKS, ITEMS, ENTITY_TYPES, BLOCK_ENTITY_TYPES, MENU_TYPES, CREATIVE_MODE_TABS);
}
