/*
 * Registers one creative tab, keyed main_tab in the catchandtame namespace, through a deferred
 * register. Its title comes from a translation key and its icon is the tame ball. Its contents
 * list the gameplay tools, the dog spawn eggs and the chew toy, in that fixed order.
 */
package com.callerix.catchandtame.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class TabInit {

    /**
     * Entries in TABS are only created once this register is attached to an event bus, and calling
     * get() on them before that fails.
     */
    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.f_279569_, "catchandtame");

    /**
     * The icon and the contents are lambdas, so the ItemInit objects are only read when the tab is
     * built, after the items have been registered.
     */
    public static final RegistryObject<CreativeModeTab> CATCH_AND_TAME_TAB = TABS.register("main_tab", () ->
            CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.catchandtame.main_tab"))
                    .m_257737_(() -> new ItemStack(ItemInit.TAME_BALL.get()))
                    .m_257501_((parameters, output) -> {
                        // Gameplay Tools
                        output.m_246326_(ItemInit.CARRY_BALL.get());
                        output.m_246326_(ItemInit.TAME_BALL.get());
                        output.m_246326_(ItemInit.BREED_STICK.get());
                        output.m_246326_(ItemInit.UNTAME_POTION.get());

                        // Breeds
                        output.m_246326_(ItemInit.BOSTON_TERRIER_SPAWN_EGG.get());
                        // The spawn eggs follow the tools and appear in the tab in exactly the
                        // order listed here.
                        output.m_246326_(ItemInit.GOLDEN_RETRIEVER_SPAWN_EGG.get());
                        output.m_246326_(ItemInit.HUSKY_SPAWN_EGG.get());
                        output.m_246326_(ItemInit.BORDER_COLLIE_SPAWN_EGG.get());
                        output.m_246326_(ItemInit.DACHSHUND_SPAWN_EGG.get());
                        output.m_246326_(ItemInit.POMERANIAN_SPAWN_EGG.get());
                        output.m_246326_(ItemInit.PUG_SPAWN_EGG.get());
                        output.m_246326_(ItemInit.CORGI_SPAWN_EGG.get());

                        // Enrichment (Chew Toy)
                        output.m_246326_(ItemInit.CHEW_TOY.get());
                    }).m_257652_()
    );
}
