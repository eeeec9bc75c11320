package com.callerix.catchandtame.entity.dogs;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.level.Level;

/**
 * Wolf breed with the wolf's own attributes and goals; sheep flee it (see BorderCollieEvents).
 */
public class BorderCollieEntity extends Wolf {
    /**
     * Passes its own type through, so wolf code runs for this breed without the vanilla wolf type.
     */
    public BorderCollieEntity(EntityType<? extends Wolf> type, Level level) {
        super(type, level);
    }
}
