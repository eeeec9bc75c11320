/*
 * Draws pug entities using a PugModel baked from the PUG_LAYER key, with a 0.5 shadow radius and
 * one fixed texture.
 */
package com.callerix.catchandtame.client.renderer;

import com.callerix.catchandtame.client.ClientModEvents;
import com.callerix.catchandtame.client.model.PugModel;
import com.callerix.catchandtame.entity.dogs.PugEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PugRenderer extends MobRenderer<PugEntity, PugModel<PugEntity>> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("catchandtame", "textures/entity/dog/pug.png");

    public PugRenderer(EntityRendererProvider.Context context) {
        // Poses, including the folded one, come from PugModel; this renderer adds no scaling of
        // its own.
        super(context, new PugModel<>(context.m_174023_(ClientModEvents.PUG_LAYER)), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(PugEntity entity) {
        return TEXTURE;
    }
}
