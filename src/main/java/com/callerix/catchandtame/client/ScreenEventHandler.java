/*
 * Client-side Forge bus listener that swaps the vanilla title screen for the mod's own. It also
 * paints an image in the lower-right corner of the multiplayer server list after that screen has
 * rendered.
 */
package com.callerix.catchandtame.client;

import com.callerix.catchandtame.CatchAndTame;
import com.callerix.catchandtame.client.gui.CustomTitleScreen;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = CatchAndTame.MODID, value = Dist.CLIENT)
public class ScreenEventHandler {
    
    private static final ResourceLocation SERVER_AD = new ResourceLocation(CatchAndTame.MODID, "textures/gui/server_ad.png");
    
    /**
     * The subclass exclusion matters because the replacement is itself a TitleScreen; without it,
     * each replacement would be swapped again when it opens.
     */
    @SubscribeEvent
    public static void onScreenOpening(ScreenEvent.Opening event) {
        // 如果打开的是原版主菜单，替换为自定义主菜单
        if (event.getScreen() instanceof TitleScreen && !(event.getScreen() instanceof CustomTitleScreen)) {
            event.setNewScreen(new CustomTitleScreen(false));
        }
    }
    
    @SubscribeEvent
    public static void onScreenRenderPost(ScreenEvent.Render.Post event) {
        if (event.getScreen() instanceof JoinMultiplayerScreen) {
            GuiGraphics guiGraphics = event.getGuiGraphics();
            int screenWidth = event.getScreen().f_96543_;
            int screenHeight = event.getScreen().f_96544_;
            
            // 广告图片大小 (1024x1024)，缩放到 128x128
            int adWidth = 128;
            int adHeight = 128;
            
            // 放置在右下角
            int x = screenWidth - adWidth - 10;
            // For a 427 by 240 screen this gives x = 289 and y = 102, leaving a 10-pixel margin
            // from the right and bottom edges.
            int y = screenHeight - adHeight - 10;
            
            float scale = 0.125f; // 1024 * 0.125 = 128
            
            // The pose is translated before it is scaled, so the 1024-pixel blit at 0,0 lands at
            // x,y and shrinks to 128 pixels. The pop afterwards restores the pose for later
            // drawing.
            guiGraphics.m_280168_().m_85836_();
            guiGraphics.m_280168_().m_252880_(x, y, 0.0f);
            guiGraphics.m_280168_().m_85841_(scale, scale, 1.0f);
            
            // blit 方法：贴图, x, y, u, v, 贴图显示宽, 贴图显示高, 贴图原始宽, 贴图原始高
            guiGraphics.m_280163_(SERVER_AD, 0, 0, 0.0f, 0.0f, 1024, 1024, 1024, 1024);
            
            guiGraphics.m_280168_().m_85849_();
        }
    }
}
