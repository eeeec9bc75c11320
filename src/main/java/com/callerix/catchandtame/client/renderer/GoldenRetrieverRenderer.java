/*
 * Draws golden retriever entities using a GoldenRetrieverModel baked from the
 * GOLDEN_RETRIEVER_LAYER key, with one fixed texture.
 */
package com.callerix.catchandtame.client.renderer;

import com.callerix.catchandtame.client.ClientModEvents;
import com.callerix.catchandtame.client.model.GoldenRetrieverModel;
import com.callerix.catchandtame.entity.dogs.GoldenRetrieverEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GoldenRetrieverRenderer extends MobRenderer<GoldenRetrieverEntity, GoldenRetrieverModel<GoldenRetrieverEntity>> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("catchandtame", "textures/entity/dog/golden_retriever.png");

    public GoldenRetrieverRenderer(EntityRendererProvider.Context context) {
        // 0.6 is the largest shadow radius among these dog renderers.
        super(context, new GoldenRetrieverModel<>(context.m_174023_(ClientModEvents.GOLDEN_RETRIEVER_LAYER)), 0.6F);
    }

    /**
     * Ignores the entity and always returns TEXTURE, so every golden retriever looks the same.
     */
    @Override
    public ResourceLocation m_5478_(GoldenRetrieverEntity entity) {
        return TEXTURE;
    }
}
