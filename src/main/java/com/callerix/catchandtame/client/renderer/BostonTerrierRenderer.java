/*
 * Draws Boston terrier entities with BostonTerrierModel and one shared texture. Each one is shrunk
 * to 70% before drawing.
 */
package com.callerix.catchandtame.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.callerix.catchandtame.client.ClientModEvents;
import com.callerix.catchandtame.client.model.BostonTerrierModel;
import com.callerix.catchandtame.entity.dogs.BostonTerrierEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BostonTerrierRenderer extends MobRenderer<BostonTerrierEntity, BostonTerrierModel<BostonTerrierEntity>> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("catchandtame", "textures/entity/dog/boston_terrier.png");

    public BostonTerrierRenderer(EntityRendererProvider.Context context) {
        // The 0.3 shadow radius is smaller than that of the other dog renderers here, in line with
        // the 0.7 scale.
        super(context, new BostonTerrierModel<>(context.m_174023_(ClientModEvents.BOSTON_TERRIER_LAYER)), 0.3F);
    }

    @Override
    protected void m_7546_(BostonTerrierEntity pLivingEntity, PoseStack pMatrixStack, float pPartialTickTime) {
        // The scale goes on the pose stack before super runs, so super's own transforms happen
        // inside it. Using 0.7 on all three axes keeps the proportions.
        pMatrixStack.m_85841_(0.7F, 0.7F, 0.7F);
        super.m_7546_(pLivingEntity, pMatrixStack, pPartialTickTime);
    }

    @Override
    public ResourceLocation m_5478_(BostonTerrierEntity entity) {
        return TEXTURE;
    }
}
