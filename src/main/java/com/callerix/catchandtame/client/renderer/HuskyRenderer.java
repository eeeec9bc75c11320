/*
 * Draws husky entities using a HuskyModel baked from the HUSKY_LAYER key, with a 0.5 shadow radius
 * and one fixed texture.
 */
package com.callerix.catchandtame.client.renderer;

import com.callerix.catchandtame.client.ClientModEvents;
import com.callerix.catchandtame.client.model.HuskyModel;
import com.callerix.catchandtame.entity.dogs.HuskyEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class HuskyRenderer extends MobRenderer<HuskyEntity, HuskyModel<HuskyEntity>> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("catchandtame", "textures/entity/dog/husky.png");

    public HuskyRenderer(EntityRendererProvider.Context context) {
        super(context, new HuskyModel<>(context.m_174023_(ClientModEvents.HUSKY_LAYER)), 0.5F);
    }

    /**
     * Ignores the entity and always returns TEXTURE, so every husky looks the same.
     */
    @Override
    public ResourceLocation m_5478_(HuskyEntity entity) {
        return TEXTURE;
    }
}
