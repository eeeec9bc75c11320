package com.callerix.catchandtame.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.callerix.catchandtame.client.ClientModEvents;
import com.callerix.catchandtame.client.model.DachshundModel;
import com.callerix.catchandtame.entity.dogs.DachshundEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class DachshundRenderer extends MobRenderer<DachshundEntity, DachshundModel<DachshundEntity>> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("catchandtame", "textures/entity/dog/dachshund.png");

    public DachshundRenderer(EntityRendererProvider.Context context) {
        super(context, new DachshundModel<>(context.m_174023_(ClientModEvents.DACHSHUND_LAYER)), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(DachshundEntity entity) {
        return TEXTURE;
    }

    @Override
    protected void m_7523_(DachshundEntity dachshund, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTicks) {
        // This runs after super's turns. The two half turns combine into one half turn about the
        // third axis, and the 1.5 shift is in the turned frame, so the order must stay.
        super.m_7523_(dachshund, poseStack, ageInTicks, rotationYaw, partialTicks);
        poseStack.m_252781_(Axis.f_252529_.m_252977_(180));
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
        poseStack.m_85837_(0.0D, -1.5D, 0.0D);
    }
}
