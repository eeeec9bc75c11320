/*
 * Registers attributes and creative-tab entries for the mod's entities on the mod event bus.
 * entityAttributeEvent pairs nine entity types from EntityInit with finished attribute builders.
 * buildContents adds eight spawn eggs from ItemInit to one tab. Each .get() reads an already
 * registered object, so both handlers rely on EntityInit and ItemInit registration having run
 * before these events fire.
 */
package com.callerix.catchandtame.event;

import com.callerix.catchandtame.entity.EntityInit;
import com.callerix.catchandtame.entity.MutantEntity;
import com.callerix.catchandtame.entity.dogs.BorderCollieEntity;
import com.callerix.catchandtame.entity.dogs.BostonTerrierEntity;
import com.callerix.catchandtame.entity.dogs.CorgiEntity;
import com.callerix.catchandtame.entity.dogs.DachshundEntity;
import com.callerix.catchandtame.entity.dogs.GoldenRetrieverEntity;
import com.callerix.catchandtame.entity.dogs.HuskyEntity;
import com.callerix.catchandtame.entity.dogs.PomeranianEntity;
import com.callerix.catchandtame.entity.dogs.PugEntity;
import com.callerix.catchandtame.item.ItemInit;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Bus.MOD is required because EntityAttributeCreationEvent and BuildCreativeModeTabContentsEvent
 * are posted on the mod bus, not the Forge bus.
 */
@Mod.EventBusSubscriber(modid = "catchandtame", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModBusEvents {

    @SubscribeEvent
    public static void entityAttributeEvent(EntityAttributeCreationEvent event) {
        // Each builder is finished with m_22265_() before put. Breeds differ in which static
        // builder they supply: PUG uses PugEntity.m_30425_, which starts from Wolf's and overrides
        // three values.
        event.put(EntityInit.BORDER_COLLIE.get(), BorderCollieEntity.m_30425_().m_22265_());
        event.put(EntityInit.HUSKY.get(), HuskyEntity.createCustomAttributes().m_22265_());
        event.put(EntityInit.BOSTON_TERRIER.get(), BostonTerrierEntity.createCustomAttributes().m_22265_());
        event.put(EntityInit.GOLDEN_RETRIEVER.get(), GoldenRetrieverEntity.createCustomAttributes().m_22265_());
        event.put(EntityInit.PUG.get(), PugEntity.m_30425_().m_22265_());
        event.put(EntityInit.POMERANIAN.get(), PomeranianEntity.m_30425_().m_22265_());
        event.put(EntityInit.DACHSHUND.get(), DachshundEntity.m_30425_().m_22265_());
        event.put(EntityInit.CORGI.get(), CorgiEntity.createCustomAttributes().m_22265_());
        // MUTANT gets attributes here but has no spawn egg in buildContents.
        event.put(EntityInit.MUTANT.get(), MutantEntity.createAttributes().m_22265_());
    }

    @SubscribeEvent
    public static void buildContents(BuildCreativeModeTabContentsEvent event){
        // The handler runs once per tab event, and only the f_256731_ tab receives the eggs, in
        // the order listed.
        if(event.getTabKey() == CreativeModeTabs.f_256731_){
            event.m_246326_(ItemInit.BORDER_COLLIE_SPAWN_EGG.get());
            event.m_246326_(ItemInit.HUSKY_SPAWN_EGG.get());
            event.m_246326_(ItemInit.GOLDEN_RETRIEVER_SPAWN_EGG.get());
            event.m_246326_(ItemInit.BOSTON_TERRIER_SPAWN_EGG.get());
            event.m_246326_(ItemInit.DACHSHUND_SPAWN_EGG.get());
            event.m_246326_(ItemInit.POMERANIAN_SPAWN_EGG.get());
            event.m_246326_(ItemInit.PUG_SPAWN_EGG.get());
            event.m_246326_(ItemInit.CORGI_SPAWN_EGG.get());
        }
    }

}
