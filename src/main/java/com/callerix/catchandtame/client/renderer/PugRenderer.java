package com.callerix.catchandtame.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.callerix.catchandtame.client.ClientModEvents;
import com.callerix.catchandtame.client.model.PugModel;
import com.callerix.catchandtame.entity.dogs.PugEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PugRenderer extends MobRenderer<PugEntity, PugModel<PugEntity>> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("catchandtame", "textures/entity/dog/pug.png");

    public PugRenderer(EntityRendererProvider.Context context) {
        super(context, new PugModel<>(context.m_174023_(ClientModEvents.PUG_LAYER)), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(PugEntity entity) {
        return TEXTURE;
    }

    @Override
    protected void m_7523_(PugEntity pug, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTicks) {
        // This runs after super's turns. The two half turns combine into one about the third axis,
        // and the 1.5 shift happens in the turned frame, so it must come last.
        super.m_7523_(pug, poseStack, ageInTicks, rotationYaw, partialTicks);
        poseStack.m_252781_(Axis.f_252529_.m_252977_(180));
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
        poseStack.m_85837_(0.0D, -1.5D, 0.0D);
    }
}
