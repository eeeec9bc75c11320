/*
 * Draws dachshund entities using a DachshundModel baked from the DACHSHUND_LAYER key, with a 0.5
 * shadow radius and one fixed texture.
 */
package com.callerix.catchandtame.client.renderer;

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

    /**
     * Ignores the entity and always returns TEXTURE, so every dachshund looks the same.
     */
    @Override
    public ResourceLocation m_5478_(DachshundEntity entity) {
        return TEXTURE;
    }
}
