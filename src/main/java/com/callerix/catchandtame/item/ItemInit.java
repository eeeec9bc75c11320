/*
 * Declares every mod item as a lazy supplier in one deferred register. The items are two capture
 * balls that differ only in their tame flag, the tool items, a coloured spawn egg per dog breed, a
 * king corgi egg with its own class, and a block item for each BlockInit block. Suppliers run only
 * when Forge fires item registration. Forge registers blocks before items, so the block items can
 * safely call get() on their BlockInit entries.
 */
package com.callerix.catchandtame.item;

import com.callerix.catchandtame.block.BlockInit;
import com.callerix.catchandtame.entity.EntityInit;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * All mod items, registered lazily under the "catchandtame" namespace. The breed stick and the
 * untame potion are plain items with no behaviour of their own.
 */
public class ItemInit {
    /**
     * Uses the same namespace as BlockInit.BLOCKS, so each block item's id matches its block's id.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "catchandtame");

    // --- Balls and tools ---
    public static final RegistryObject<Item> CARRY_BALL = ITEMS.register("carry_ball",
            () -> new CaptureBallItem(new Item.Properties(), false));
    /**
     * Differs from CARRY_BALL only in the true flag. CatchingTest shows that this flag adds an
     * owner, a FOLLOW state and a pet name to the stored entry.
     */
    public static final RegistryObject<Item> TAME_BALL = ITEMS.register("tame_ball",
            () -> new CaptureBallItem(new Item.Properties(), true));
    public static final RegistryObject<Item> BREED_STICK = ITEMS.register("breed_stick",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> UNTAME_POTION = ITEMS.register("untame_potion",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CHEW_TOY = ITEMS.register("chew_toy",
            () -> new ChewToyItem(new Item.Properties()));
    public static final RegistryObject<Item> PET_DISPLAY = ITEMS.register("pet_display",
            () -> new PetDisplayItem(new Item.Properties()));

    // --- Spawn eggs (background colour, spot colour) ---
    public static final RegistryObject<Item> BORDER_COLLIE_SPAWN_EGG = ITEMS.register("border_collie_spawn_egg",
            () -> new ForgeSpawnEggItem(EntityInit.BORDER_COLLIE, 0x1A1A1A, 0xF0F0F0, new Item.Properties()));
    /**
     * ForgeSpawnEggItem receives the RegistryObject, not a resolved entity type, so the egg
     * resolves its type later and the item can register before the entity type exists.
     */
    public static final RegistryObject<Item> HUSKY_SPAWN_EGG = ITEMS.register("husky_spawn_egg",
            () -> new ForgeSpawnEggItem(EntityInit.HUSKY, 0x808080, 0xFFFFFF, new Item.Properties()));
    public static final RegistryObject<Item> GOLDEN_RETRIEVER_SPAWN_EGG = ITEMS.register("golden_retriever_spawn_egg",
            () -> new ForgeSpawnEggItem(EntityInit.GOLDEN_RETRIEVER, 0xDAA520, 0xF5DEB3, new Item.Properties()));
    public static final RegistryObject<Item> BOSTON_TERRIER_SPAWN_EGG = ITEMS.register("boston_terrier_spawn_egg",
            () -> new ForgeSpawnEggItem(EntityInit.BOSTON_TERRIER, 0x222222, 0xFFFFFF, new Item.Properties()));
    public static final RegistryObject<Item> DACHSHUND_SPAWN_EGG = ITEMS.register("dachshund_spawn_egg",
            () -> new ForgeSpawnEggItem(EntityInit.DACHSHUND, 0x8B4513, 0x3B1E08, new Item.Properties()));
    public static final RegistryObject<Item> POMERANIAN_SPAWN_EGG = ITEMS.register("pomeranian_spawn_egg",
            () -> new ForgeSpawnEggItem(EntityInit.POMERANIAN, 0xFFA500, 0xFFE4B5, new Item.Properties()));
    public static final RegistryObject<Item> PUG_SPAWN_EGG = ITEMS.register("pug_spawn_egg",
            () -> new ForgeSpawnEggItem(EntityInit.PUG, 0xE3C9A0, 0x2B2B2B, new Item.Properties()));
    public static final RegistryObject<Item> CORGI_SPAWN_EGG = ITEMS.register("corgi_spawn_egg",
            () -> new ForgeSpawnEggItem(EntityInit.CORGI, 0xD2B48C, 0xFFFFFF, new Item.Properties()));
    /**
     * Has no colour arguments and uses its own item class. DogBehaviourTest shows that it spawns
     * variant 1 corgis and also works when aimed at water.
     */
    public static final RegistryObject<Item> KING_CORGI_SPAWN_EGG = ITEMS.register("king_corgi_spawn_egg",
            () -> new KingCorgiSpawnEggItem(new Item.Properties()));

    // --- Block items ---
    public static final RegistryObject<Item> PET_BOX = ITEMS.register("pet_box",
            () -> new BlockItem(BlockInit.PET_BOX.get(), new Item.Properties()));
    public static final RegistryObject<Item> PET_HOSPITAL = ITEMS.register("pet_hospital",
            () -> new BlockItem(BlockInit.PET_HOSPITAL.get(), new Item.Properties()));
    public static final RegistryObject<Item> TRADE_MACHINE = ITEMS.register("trade_machine",
            () -> new BlockItem(BlockInit.TRADE_MACHINE.get(), new Item.Properties()));
}
