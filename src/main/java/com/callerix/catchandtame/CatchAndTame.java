package com.callerix.catchandtame;

import com.mojang.logging.LogUtils;
import com.callerix.catchandtame.block.BlockInit;
import com.callerix.catchandtame.block.entity.BlockEntityInit;
import com.callerix.catchandtame.entity.EntityInit;
import com.callerix.catchandtame.item.ItemInit;
import com.callerix.catchandtame.item.TabInit;
import com.callerix.catchandtame.menu.MenuInit;
import com.callerix.catchandtame.network.PacketHandler;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

/**
 * Registers the mod under the ID "catchandtame"; this string must match MODID, which every
 * ResourceLocation in the mod uses as its namespace.
 */
@Mod("catchandtame")
public class CatchAndTame
{
    // 定义模组 ID
    public static final String MODID = "catchandtame";
    // 创建日志记录器
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Binds every deferred register to the mod event bus and adds the setup method below to it,
     * so the packets are registered during common setup.
     */
    public CatchAndTame()
    {
        // 获取模组事件总线用于注册监听器
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        
        // 注册物品注册方法
        ItemInit.ITEMS.register(modEventBus);
        
        // 注册创造物品栏注册方法
        TabInit.TABS.register(modEventBus);
        
        //注册实体注册方法
        EntityInit.ENTITIES.register(modEventBus);

        BlockInit.BLOCKS.register(modEventBus);
        BlockEntityInit.BLOCK_ENTITIES.register(modEventBus);
        MenuInit.MENUS.register(modEventBus);

        modEventBus.addListener(this::setup);
    }

    private void setup(final FMLCommonSetupEvent event)
    {
        PacketHandler.register();
    }

    
}
