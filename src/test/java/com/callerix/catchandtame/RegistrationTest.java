/*
 * Checks, after Host.load() has run once for the whole class, which ids the mod registers under
 * its own namespace in each Forge registry, which entity types carry default attributes and with
 * what sample values, and what the creative tabs hold and in what order. Two helpers turn registry
 * keys and tab stacks into plain strings, so each check is a single equality.
 */
package com.callerix.catchandtame;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.callerix.catchandtame.entity.EntityInit;
import com.callerix.catchandtame.item.ItemInit;
import java.util.List;
import java.util.stream.Collectors;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Host;

class RegistrationTest {
    @BeforeAll
    static void load() {
        Host.load();
    }

    /**
     * Keeps only keys in the CatchAndTame.MODID namespace and returns their paths, so vanilla
     * entries drop out; the list follows getKeys order, and the List equality checks below depend
     * on that order.
     */
    private static List<String> ids(ForgeRegistry<?> registry) {
        return registry.getKeys().stream().filter(id -> id.getNamespace().equals(CatchAndTame.MODID)).map(ResourceLocation::getPath).toList();
    }

    private static String paths(List<ItemStack> stacks) {
        // Maps each stack to its item's registry path with any "_spawn_egg" text removed and joins
        // the results with single spaces, so a husky_spawn_egg stack reads as "husky" and a tab's
        // contents compare as one string.
        return stacks.stream().map(s -> ForgeRegistries.ITEMS.getKey(s.getItem()).getPath().replace("_spawn_egg", "")).collect(Collectors.joining(" "));
    }

    @Test
    void entityTypesAndTheirAttributes() {
        assertEquals(List.of("mutant", "husky", "boston_terrier", "golden_retriever", "border_collie", "dachshund", "corgi", "pomeranian", "pug",
                "capture_projectile"), ids(ForgeRegistries.ENTITY_TYPES));
        // Every mod entity type except capture_projectile must have an attribute supplier, and the
        // projectile must have none; the id is passed as the failure message.
        for (String id : ids(ForgeRegistries.ENTITY_TYPES)) {
            assertEquals(!id.equals("capture_projectile"), DefaultAttributes.hasSupplier(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(CatchAndTame.MODID, id))), id);
        }
        var husky = DefaultAttributes.getSupplier(EntityInit.HUSKY.get()).values();
        // The husky's f_22276_ is 16.0 and its f_22279_ is 0.42, while the corgi's f_22276_ at
        // 20.0 shows that breeds get separate values.
        assertEquals(16.0, husky.get(Attributes.f_22276_));
        assertEquals(0.42, husky.get(Attributes.f_22279_));
        assertEquals(20.0, DefaultAttributes.getSupplier(EntityInit.CORGI.get()).values().get(Attributes.f_22276_));
    }

    @Test
    void itemsBlocksAndTabs() {
        assertEquals(List.of("pet_box", "pet_hospital", "trade_machine"), ids(ForgeRegistries.BLOCKS));
        assertTrue(ids(ForgeRegistries.ITEMS).containsAll(List.of("carry_ball", "tame_ball", "breed_stick", "untame_potion", "chew_toy", "pet_display",
                "king_corgi_spawn_egg", "pet_box", "pet_hospital", "trade_machine")));
        assertEquals(List.of("trade_machine"), ids(ForgeRegistries.BLOCK_ENTITY_TYPES));
        assertEquals(List.of("trade_machine"), ids(ForgeRegistries.MENU_TYPES));
        // The mod's main_tab must hold exactly these entries in this order, with spawn eggs
        // reduced to breed names by paths().
        assertEquals("carry_ball tame_ball breed_stick untame_potion boston_terrier golden_retriever husky border_collie dachshund pomeranian pug corgi chew_toy",
                paths(Host.tabContents().get(ResourceKey.create(Registries.f_279569_, new ResourceLocation(CatchAndTame.MODID, "main_tab")))));
        // The vanilla tab f_256731_ gets eight breed eggs in an order of its own, and although
        // king_corgi_spawn_egg is a registered item, it must not appear in that tab.
        assertEquals("border_collie husky golden_retriever boston_terrier dachshund pomeranian pug corgi", paths(Host.tabContents().get(CreativeModeTabs.f_256731_)));
        assertFalse(paths(Host.tabContents().get(CreativeModeTabs.f_256731_)).contains("king_corgi"));
        // The main tab's icon stack must be the tame ball item.
        assertEquals(ItemInit.TAME_BALL.get(), ForgeRegistries.CREATIVE_MODE_TABS.getValue(new ResourceLocation(CatchAndTame.MODID, "main_tab")).getIconItem().getItem());
    }
}
