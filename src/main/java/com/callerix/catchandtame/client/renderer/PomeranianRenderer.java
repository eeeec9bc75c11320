/*
 * Draws Pomeranian entities using a PomeranianModel baked from the POMERANIAN_LAYER key, with a
 * 0.5 shadow radius and one fixed texture.
 */
package com.callerix.catchandtame.client.renderer;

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

    /**
     * Ignores the entity and always returns TEXTURE, so every Pomeranian looks the same.
     */
    @Override
    public ResourceLocation m_5478_(PomeranianEntity entity) {
        return TEXTURE;
    }
}
