package com.callerix.catchandtame.client.model;

import com.callerix.catchandtame.entity.dogs.BorderCollieEntity;

import net.minecraft.client.model.geom.ModelPart;

/**
 * Model for BorderCollieEntity: the husky's body, poses and createBodyLayer, drawn with its own
 * texture.
 */
public class BorderCollieModel<T extends BorderCollieEntity> extends HuskyModel<T> {
    /**
     * Adds nothing. The husky parts and layer apply unchanged to this breed.
     */
    public BorderCollieModel(ModelPart root) {
        super(root);
    }
}
