/*
 * Draws corgi entities, picking texture and size from getCorgiVariant. A value of 1 gives the king
 * texture at 1.1, 2 gives the normal texture at 0.4, and any other value gives the normal texture
 * at 0.8.
 */
package com.callerix.catchandtame.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.callerix.catchandtame.client.ClientModEvents;
import com.callerix.catchandtame.client.model.CorgiModel;
import com.callerix.catchandtame.entity.dogs.CorgiEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CorgiRenderer extends MobRenderer<CorgiEntity, CorgiModel<CorgiEntity>> {

    private static final ResourceLocation NORMAL_TEXTURE = new ResourceLocation("catchandtame", "textures/entity/dog/corgi.png");
    private static final ResourceLocation KING_TEXTURE = new ResourceLocation("catchandtame", "textures/entity/dog/king_corgi.png");

    public CorgiRenderer(EntityRendererProvider.Context context) {
        super(context, new CorgiModel<>(context.m_174023_(ClientModEvents.CORGI_LAYER)), 0.4F);
    }

    @Override
    public ResourceLocation m_5478_(CorgiEntity entity) {
        // Only variant 1 changes the texture. Variant 2 and unknown values all use NORMAL_TEXTURE.
        return entity.getCorgiVariant() == 1 ? KING_TEXTURE : NORMAL_TEXTURE;
    }

    @Override
    protected void m_7546_(CorgiEntity entity, PoseStack matrixStack, float partialTickTime) {
        // Read once, so the branch tests one value. Anything but 1 or 2, negatives included, falls
        // to the last branch.
        int variant = entity.getCorgiVariant();
        if (variant == 1) {
            matrixStack.m_85841_(1.1F, 1.1F ,1.1F);  // King: lebih besar ~10%
        } else if (variant == 2) {
            matrixStack.m_85841_(0.4F ,0.4F ,0.4F); // 40% ukuran
        } else {
            matrixStack.m_85841_(0.8F ,0.8F ,0.8F); // Biasa: 80% ukuran
        }
        // Called after the scale, so super's transforms apply inside the scaled pose.
        super.m_7546_(entity, matrixStack, partialTickTime);
    }
}
