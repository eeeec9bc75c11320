package com.callerix.catchandtame.client.model;

import com.callerix.catchandtame.entity.dogs.GoldenRetrieverEntity;

import net.minecraft.client.model.geom.ModelPart;

/**
 * Model for GoldenRetrieverEntity: the husky's body, poses and createBodyLayer, drawn with its own
 * texture.
 */
public class GoldenRetrieverModel<T extends GoldenRetrieverEntity> extends HuskyModel<T> {
    /**
     * Adds nothing. The husky parts and layer apply unchanged to this breed.
     */
    public GoldenRetrieverModel(ModelPart root) {
        super(root);
    }
}
