package com.callerix.catchandtame.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * A large creature with only its attributes: no goals, renderer or spawn egg.
 */
public class MutantEntity extends Monster {
    public MutantEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    /**
     * Starts from Mob.createMobAttributes, so every value not set below keeps its mob default.
     * This supplier must be registered for the type.
     */
    public static AttributeSupplier.Builder createAttributes() {
        // 100 health and 0.25 speed; attack damage keeps the mob default.
        return Mob.createMobAttributes()
                       .m_22268_(Attributes.f_22276_, 100.0D)
                       .m_22268_(Attributes.f_22279_, 0.25D);
    }
}
