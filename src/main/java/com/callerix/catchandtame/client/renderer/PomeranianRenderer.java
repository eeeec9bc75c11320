package com.callerix.catchandtame.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.callerix.catchandtame.client.ClientModEvents;
import com.callerix.catchandtame.client.model.PomeranianModel;
import com.callerix.catchandtame.entity.dogs.PomeranianEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PomeranianRenderer extends MobRenderer<PomeranianEntity, PomeranianModel<PomeranianEntity>> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("catchandtame", "textures/entity/dog/pomeranian.png");

    public PomeranianRenderer(EntityRendererProvider.Context context) {
        super(context, new PomeranianModel<>(context.m_174023_(ClientModEvents.POMERANIAN_LAYER)), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(PomeranianEntity entity) {
        return TEXTURE;
    }

    @Override
    protected void m_7523_(PomeranianEntity pomeranian, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTicks) {
        // This runs after super's turns. The two half turns equal one half turn about the third
        // axis, and the following shift moves along the turned axes, so keep this order.
        super.m_7523_(pomeranian, poseStack, ageInTicks, rotationYaw, partialTicks);
        poseStack.m_252781_(Axis.f_252529_.m_252977_(180));
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
        poseStack.m_85837_(0.0D, -1.5D, 0.0D);
    }
}
