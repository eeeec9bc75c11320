/*
 * Draws border collie entities with a BorderCollieModel built from the BORDER_COLLIE_LAYER key.
 * Each one gets a 0.5 shadow radius and the same fixed texture.
 */
package com.callerix.catchandtame.client.renderer;

import com.callerix.catchandtame.client.ClientModEvents;
import com.callerix.catchandtame.client.model.BorderCollieModel;
import com.callerix.catchandtame.entity.dogs.BorderCollieEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BorderCollieRenderer extends MobRenderer<BorderCollieEntity, BorderCollieModel<BorderCollieEntity>> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("catchandtame", "textures/entity/dog/border_collie.png");

    public BorderCollieRenderer(EntityRendererProvider.Context context) {
        super(context, new BorderCollieModel<>(context.m_174023_(ClientModEvents.BORDER_COLLIE_LAYER)), 0.5F);
    }

    /**
     * Returns the same constant for every entity, so no entity state changes the border collie's
     * look.
     */
    @Override
    public ResourceLocation m_5478_(BorderCollieEntity entity) {
        return TEXTURE;
    }
}
