/*
 * Replacement main menu that keeps the title screen's buttons but paints its own scene beneath
 * them: a stretched background, a bobbing title, two enlarged ball items and two dog models that
 * turn toward the mouse. The models are baked in init from layers registered by the client mod
 * events, so render needs init to have run first. One float counter drives both the bobbing and
 * the dogs' animation. Because the parent render is never called, the widgets are drawn by hand at
 * the end.
 */
package com.callerix.catchandtame.client.gui;

import com.mojang.blaze3d.platform.Lighting;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.callerix.catchandtame.CatchAndTame;
import com.callerix.catchandtame.client.ClientModEvents;
import com.callerix.catchandtame.client.model.BostonTerrierModel;
import com.callerix.catchandtame.client.model.CorgiModel;
import com.callerix.catchandtame.entity.dogs.BostonTerrierEntity;
import com.callerix.catchandtame.entity.dogs.CorgiEntity;
import com.callerix.catchandtame.item.ItemInit;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class CustomTitleScreen extends TitleScreen {
    private static final ResourceLocation CUSTOM_BACKGROUND = new ResourceLocation(CatchAndTame.MODID, "textures/gui/title_background.png");
    private static final ResourceLocation BOSTON_TERRIER_TEX = new ResourceLocation(CatchAndTame.MODID, "textures/entity/dog/boston_terrier.png");
    private static final ResourceLocation CORGI_TEX = new ResourceLocation(CatchAndTame.MODID, "textures/entity/dog/corgi.png");
    
    private BostonTerrierModel<BostonTerrierEntity> bostonTerrierModel;
    private CorgiModel<CorgiEntity> corgiModel;
    
    /**
     * Grows by the frame's partial tick on each render and is never reset. It feeds the sine bob
     * and the models' age argument.
     */
    private float tickCount = 0;
    
    public CustomTitleScreen(boolean fading) {
        super(fading);
    }
    
    @Override
    protected void m_7856_() {
        // Init runs again on every resize, so the models are rebuilt each time.
        super.m_7856_();
        // 初始化模型
        bostonTerrierModel = new BostonTerrierModel<>(Minecraft.m_91087_().m_167973_().m_171103_(ClientModEvents.BOSTON_TERRIER_LAYER));
        corgiModel = new CorgiModel<>(Minecraft.m_91087_().m_167973_().m_171103_(ClientModEvents.CORGI_LAYER));
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // 缩放背景图以填满屏幕
        float scaleX = (float)this.f_96543_ / 1024.0f;
        // Separate factors stretch the 1024-square image to fill the window. At 854 by 480 that is
        // about 0.83 by 0.47, so the aspect ratio is not kept.
        float scaleY = (float)this.f_96544_ / 1024.0f;
        
        guiGraphics.m_280168_().m_85836_();
        guiGraphics.m_280168_().m_85841_(scaleX, scaleY, 1.0f);
        guiGraphics.m_280163_(CUSTOM_BACKGROUND, 0, 0, 0.0f, 0.0f, 1024, 1024, 1024, 1024);
        guiGraphics.m_280168_().m_85849_();
        
        // 增加 tickCount 用于动画
        tickCount += partialTick;
        
        // 计算悬浮动画偏移
        float bob = (float)Math.sin(tickCount * 0.1f) * 5.0f;
        
        // 渲染标题 (悬浮大字)
        guiGraphics.m_280168_().m_85836_();
        // bob = sin(tickCount * 0.1) * 5, which swings between -5 and 5 pixels. The title sits 40
        // pixels down and is drawn centered at three times normal size.
        guiGraphics.m_280168_().m_252880_(this.f_96543_ / 2.0f, 40.0f + bob, 0.0f);
        guiGraphics.m_280168_().m_85841_(3.0f, 3.0f, 1.0f);
        guiGraphics.m_280137_(this.f_96547_, "Catch and Tame", 0, 0, 0xFFFFFF);
        guiGraphics.m_280168_().m_85849_();
        
        // 渲染 Carry Ball (左侧)
        guiGraphics.m_280168_().m_85836_();
        guiGraphics.m_280168_().m_252880_(this.f_96543_ / 10.0f, this.f_96544_ / 2.0f + bob, 0.0f);
        guiGraphics.m_280168_().m_85841_(4.0f, 4.0f, 1.0f);
        guiGraphics.m_280480_(new ItemStack(ItemInit.CARRY_BALL.get()), 0, 0);
        guiGraphics.m_280168_().m_85849_();
        
        // 渲染 Tame Ball (右侧)
        guiGraphics.m_280168_().m_85836_();
        // The right ball uses -bob, so it moves opposite to the left one.
        guiGraphics.m_280168_().m_252880_(this.f_96543_ * 9.0f / 10.0f, this.f_96544_ / 2.0f - bob, 0.0f);
        guiGraphics.m_280168_().m_85841_(4.0f, 4.0f, 1.0f);
        guiGraphics.m_280480_(new ItemStack(ItemInit.TAME_BALL.get()), 0, 0);
        guiGraphics.m_280168_().m_85849_();

        // 渲染 Boston Terrier (左侧)
        renderDog(guiGraphics, bostonTerrierModel, BOSTON_TERRIER_TEX, (int)(this.f_96543_ / 6.0f), this.f_96544_ / 2 + 30, 60, mouseX, mouseY);
        // 渲染 Corgi (右侧)
        renderDog(guiGraphics, corgiModel, CORGI_TEX, (int)(this.f_96543_ * 5.0f / 6.0f), this.f_96544_ / 2 + 30, 60, mouseX, mouseY);
        
        // 渲染其他控件（如原有的按钮等）
        for (GuiEventListener widget : this.m_6702_()) {
            // children() can hold listeners that cannot draw, so only Renderable ones are painted,
            // on top of everything drawn above.
            if (widget instanceof Renderable renderable) {
                renderable.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
            }
        }
    }
    
    /**
     * Draws one model inside its own pose push and pop. The scale is negated on x to mirror the
     * model, and the model is moved 50 units along z.
     */
    private void renderDog(GuiGraphics guiGraphics, EntityModel<?> model, ResourceLocation texture, int x, int y, int scale, int mouseX, int mouseY) {
        guiGraphics.m_280168_().m_85836_();
        guiGraphics.m_280168_().m_85837_(x, y, 50.0);
        guiGraphics.m_280168_().m_85841_(-scale, scale, scale);
        
        // atan keeps each raw angle within about ±1.57. A mouse 40 pixels left of the dog gives
        // atan(1) ≈ 0.785, which becomes about 15.7 degrees once multiplied by 20, so turns stay
        // under about 31 degrees.
        float xAngle = (float)Math.atan((x - mouseX) / 40.0);
        float yAngle = (float)Math.atan((y - mouseY) / 40.0);
        
        // The same degree values rotate the whole pose and are also passed to setupAnim as head
        // yaw and pitch, with zero limb swing and the counter as age.
        guiGraphics.m_280168_().m_252781_(Axis.f_252436_.m_252977_(xAngle * 20.0F));
        guiGraphics.m_280168_().m_252781_(Axis.f_252529_.m_252977_(yAngle * 20.0F));
        
        // 模拟实体渲染
        if (model instanceof BostonTerrierModel) {
            ((BostonTerrierModel<?>)model).m_6973_(null, 0, 0, tickCount, xAngle * 20.0F, yAngle * 20.0F);
        } else if (model instanceof CorgiModel) {
            ((CorgiModel<?>)model).m_6973_(null, 0, 0, tickCount, xAngle * 20.0F, yAngle * 20.0F);
        }
        
        // 简化的 renderType 获取
        MultiBufferSource.BufferSource bufferSource = Minecraft.m_91087_().m_91269_().m_110104_();
        VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110458_(texture));
        
        // 绘制模型
        Lighting.m_166384_();
        model.m_7695_(guiGraphics.m_280168_(), vertexconsumer, 15728880, OverlayTexture.f_118083_, 1.0f, 1.0f, 1.0f, 1.0f);
        // Flushing the batch here draws the model while the lighting set above is still active,
        // before lighting is switched back.
        bufferSource.m_109911_();
        Lighting.m_84931_();
        
        guiGraphics.m_280168_().m_85849_();
    }
}
