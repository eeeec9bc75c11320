/*
 * Client-only listener on the mod event bus that connects this mod's visuals to the game during
 * startup. Each dog gets a model layer location here. The layer-definition handler pairs each
 * location with its model's body layer, and the same constants are used wherever a model is baked,
 * such as on the custom title screen. The renderer handler binds each registered entity type to
 * its renderer. The other handlers attach the trade machine screen to its menu type, register the
 * three pet keys and add the team HUD overlay.
 */
package com.callerix.catchandtame.client;

import com.callerix.catchandtame.CatchAndTame;
import com.callerix.catchandtame.client.gui.TeamOverlay;
import com.callerix.catchandtame.client.gui.TradeMachineScreen;
import com.callerix.catchandtame.client.model.BorderCollieModel;
import com.callerix.catchandtame.client.model.BostonTerrierModel;
import com.callerix.catchandtame.client.model.CorgiModel;
import com.callerix.catchandtame.client.model.DachshundModel;
import com.callerix.catchandtame.client.model.GoldenRetrieverModel;
import com.callerix.catchandtame.client.model.HuskyModel;
import com.callerix.catchandtame.client.model.PomeranianModel;
import com.callerix.catchandtame.client.model.PugModel;
import com.callerix.catchandtame.client.renderer.BorderCollieRenderer;
import com.callerix.catchandtame.client.renderer.BostonTerrierRenderer;
import com.callerix.catchandtame.client.renderer.CorgiRenderer;
import com.callerix.catchandtame.client.renderer.DachshundRenderer;
import com.callerix.catchandtame.client.renderer.GoldenRetrieverRenderer;
import com.callerix.catchandtame.client.renderer.HuskyRenderer;
import com.callerix.catchandtame.client.renderer.PomeranianRenderer;
import com.callerix.catchandtame.client.renderer.PugRenderer;
import com.callerix.catchandtame.entity.EntityInit;
import com.callerix.catchandtame.menu.MenuInit;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Runs only on the physical client, so none of the client classes imported here are loaded on a
 * dedicated server.
 */
@Mod.EventBusSubscriber(modid = CatchAndTame.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEvents {

    // 定义模型层位置
    public static final ModelLayerLocation BORDER_COLLIE_LAYER = new ModelLayerLocation(
            new ResourceLocation(CatchAndTame.MODID, "border_collie"), "main");


    /**
     * Every layer id follows one pattern: the mod namespace plus the entity's name, with layer
     * name "main". A location can only be baked after its definition is registered further down.
     */
    public static final ModelLayerLocation BOSTON_TERRIER_LAYER = new ModelLayerLocation(
            new ResourceLocation(CatchAndTame.MODID, "boston_terrier"), "main");

    public static final ModelLayerLocation GOLDEN_RETRIEVER_LAYER = new ModelLayerLocation(
            new ResourceLocation(CatchAndTame.MODID, "golden_retriever"), "main");

    public static final ModelLayerLocation HUSKY_LAYER = new ModelLayerLocation(
            new ResourceLocation(CatchAndTame.MODID, "husky"), "main");
    public static final ModelLayerLocation PUG_LAYER = new ModelLayerLocation(
            new ResourceLocation(CatchAndTame.MODID, "pug"), "main");
    public static final ModelLayerLocation DACHSHUND_LAYER = new ModelLayerLocation(
            new ResourceLocation(CatchAndTame.MODID, "dachshund"), "main");
    public static final ModelLayerLocation POMERANIAN_LAYER = new ModelLayerLocation(
            new ResourceLocation(CatchAndTame.MODID, "pomeranian"), "main");
    public static final ModelLayerLocation CORGI_LAYER = new ModelLayerLocation(
            new ResourceLocation(CatchAndTame.MODID, "corgi"), "main");

    // 客户端设置事件
    @SubscribeEvent
    public static void clientSetup(FMLClientSetupEvent event)
    {
        // The menu screen link is queued with enqueueWork so it runs on the main thread, because
        // the setup event's handlers may run off it. The trade machine menu type must already
        // exist from its deferred register.
        event.enqueueWork(() -> MenuScreens.register(MenuInit.TRADE_MACHINE.get(), TradeMachineScreen::new));
    }

    @SubscribeEvent
    public static void registerKeyMappings(RegisterKeyMappingsEvent event)
    {
        // Key mappings registered here become bindable in the controls settings and start
        // receiving input.
        event.register(Keybinds.NEXT_PET_KEY);
        event.register(Keybinds.PREV_PET_KEY);
        event.register(Keybinds.SUMMON_PET_KEY);
    }

    @SubscribeEvent
    public static void registerGuiOverlays(RegisterGuiOverlaysEvent event)
    {
        // Drawn above every other HUD element, under the id team_hud.
        event.registerAboveAll("team_hud", TeamOverlay.HUD_OVERLAY);
    }

    // 注册渲染器事件
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event)
    {
        // Each renderer factory is keyed by the entity type taken from its registry object, so
        // these lookups depend on entity registration having already finished.
        event.registerEntityRenderer(EntityInit.BORDER_COLLIE.get(), BorderCollieRenderer::new);
        event.registerEntityRenderer(EntityInit.HUSKY.get(), HuskyRenderer::new);
        event.registerEntityRenderer(EntityInit.BOSTON_TERRIER.get(), BostonTerrierRenderer::new);
        event.registerEntityRenderer(EntityInit.GOLDEN_RETRIEVER.get(), GoldenRetrieverRenderer::new);
        event.registerEntityRenderer(EntityInit.PUG.get(), PugRenderer::new);
        event.registerEntityRenderer(EntityInit.DACHSHUND.get(), DachshundRenderer::new);
        event.registerEntityRenderer(EntityInit.POMERANIAN.get(), PomeranianRenderer::new);
        event.registerEntityRenderer(EntityInit.CORGI.get(), CorgiRenderer::new);
        // The capture projectile reuses the vanilla thrown-item renderer, which draws the entity
        // as a flat sprite of the item it supplies.
        event.registerEntityRenderer(EntityInit.CAPTURE_PROJECTILE.get(), ThrownItemRenderer::new);

        
    }

    // 注册模型层定义事件
    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event)
    {
        
        // Every layer constant declared above needs a line here, otherwise baking that layer in a
        // renderer or on the title screen fails.
        event.registerLayerDefinition(BOSTON_TERRIER_LAYER, BostonTerrierModel::createBodyLayer);
        event.registerLayerDefinition(GOLDEN_RETRIEVER_LAYER, GoldenRetrieverModel::createBodyLayer);
        event.registerLayerDefinition(HUSKY_LAYER, HuskyModel::createBodyLayer);
        event.registerLayerDefinition(BORDER_COLLIE_LAYER, BorderCollieModel::createBodyLayer);
        event.registerLayerDefinition(PUG_LAYER, PugModel::createBodyLayer);
        event.registerLayerDefinition(DACHSHUND_LAYER, DachshundModel::createBodyLayer);
        event.registerLayerDefinition(POMERANIAN_LAYER, PomeranianModel::createBodyLayer);
        event.registerLayerDefinition(CORGI_LAYER, CorgiModel::createBodyLayer);
    }
}
