/*
 * A Wolf subclass whose synced integer variant sets its health and speed. Variant 2 is a
 * short-lived summon, and variant 1 calls in three variant 2 corgis when its owner has a live
 * recent hit target or attacker. The variant, lifetime and spawn cooldown are saved and loaded as
 * NBT, and m_7350_ reapplies the variant's stats when the synced value changes. m_8119_ does its
 * work only when m_5776_ is false: it counts lifetime for variant 2 and runs the summon check for
 * variant 1, and spawnPotatoCorgis builds the summons through EntityInit.CORGI.
 */
package com.callerix.catchandtame.entity.dogs;

import com.callerix.catchandtame.entity.EntityInit;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.level.Level;

public class CorgiEntity extends Wolf {
        /**
         * m_8097_ starts it at 0. Values 0, 1 and 2 have their own stats, and any other value
         * falls back to 20 health and 0.30 speed.
         */
        private static final EntityDataAccessor<Integer> VARIANT =
                SynchedEntityData.m_135353_(CorgiEntity.class, EntityDataSerializers.f_135028_);

        /**
         * Counts m_8119_ calls for a variant 2 corgi, which is removed at 100. It is saved as
         * "Lifetime", so a reload continues the count.
         */
        private int lifetime = 0;
        /**
         * Calls left before variant 1 may summon again. Each summon sets it to 60, and each
         * m_8119_ call lowers it by one.
         */
        private int spawnCooldown = 0;
        /**
         * Remember the owner's last hurt timestamps that were already answered, so one hit does
         * not cause a summon twice.
         */
        private int lastHurtTimestamp = -1;
        private int lastHurtByTimestamp = -1;

        public CorgiEntity(EntityType<? extends Wolf> type, Level level) {
                super(type, level);
        }

        @Override
        protected void m_8097_() {
                super.m_8097_();
                this.f_19804_.m_135372_(VARIANT, 0);
        }

        public int getCorgiVariant() {
                return this.f_19804_.m_135370_(VARIANT);
        }

        /**
         * Applies the stats at once on this side, which also resets current health to the new
         * maximum. Callers that must keep health save it and restore it around this call, as
         * m_7378_ and m_7350_ do.
         */
        public void setCorgiVariant(int variant) {
                this.f_19804_.m_135381_(VARIANT, variant);
                this.updateAttributesForVariant(variant);
        }

        @Override
        public void m_7350_(EntityDataAccessor<?> key) {
                super.m_7350_(key);
                // Clients receive the variant through synced data, so attributes are recomputed
                // here to keep both sides matching; health keeps its own synced value.
                if (VARIANT.equals(key)) {
                        float health = this.m_21223_();
                        this.updateAttributesForVariant(this.getCorgiVariant());
                        this.m_21153_(health);
                }
        }

        /**
         * Example: variant 2 gives max health 10 and speed 0.45, then sets current health to 10.
         * Each attribute write is skipped when m_21051_ returns null, and health is reset only if
         * the health attribute exists.
         */
        private void updateAttributesForVariant(int variant) {
                double maxHealth = 20.0D;
                double speed = 0.30D;

                if (variant == 0) {
                        maxHealth = 10.0D;
                        speed = 0.30D;
                } else if (variant == 1) {
                        maxHealth = 20.0D;
                        speed = 0.30D;
                } else if (variant == 2) {
                        maxHealth = 10.0D;
                        speed = 0.45D;
                }

                AttributeInstance healthAttr = this.m_21051_(Attributes.f_22276_);
                if (healthAttr != null) {
                        healthAttr.m_22100_(maxHealth);
                        this.m_21153_((float) maxHealth);
                }

                AttributeInstance speedAttr = this.m_21051_(Attributes.f_22279_);
                if (speedAttr != null) {
                        speedAttr.m_22100_(speed);
                }
        }

        @Override
        public void m_7380_(CompoundTag compound) {
                super.m_7380_(compound);
                // Stored under the keys that m_7378_ reads back. The two timestamp fields are not
                // stored, so a loaded corgi starts them at -1.
                compound.m_128405_("Variant", this.getCorgiVariant());
                compound.m_128405_("Lifetime", this.lifetime);
                compound.m_128405_("SpawnCooldown", this.spawnCooldown);
        }

        @Override
        public void m_7378_(CompoundTag compound) {
                super.m_7378_(compound);
                // The variant is restored through the setter, which resets health to the variant
                // maximum, so the saved health read by the wolf's own loading is put back after it.
                if (compound.m_128441_("Variant")) {
                        float health = this.m_21223_();
                        this.setCorgiVariant(compound.m_128451_("Variant"));
                        this.m_21153_(health);
                }
                // A missing key leaves the field as it is, which is 0 for a new instance.
                if (compound.m_128441_("Lifetime")) {
                        this.lifetime = compound.m_128451_("Lifetime");
                }
                if (compound.m_128441_("SpawnCooldown")) {
                        this.spawnCooldown = compound.m_128451_("SpawnCooldown");
                }
        }

        @Override
        public void m_8119_() {
                super.m_8119_();
                // All counting, removal and summoning below happens only when m_5776_ is false.
                if (this.m_9236_().m_5776_()) return;

                int variant = this.getCorgiVariant();

                // Potato corgis vanish after a short lifetime
                if (variant == 2) {
                        this.lifetime++;
                        // Example: a variant 2 corgi reaches 100 after 100 calls. It shows five
                        // particles 0.3 above its position on a ServerLevel, then m_146870_ is
                        // called on it.
                        if (this.lifetime >= 100) {
                                if (this.m_9236_() instanceof ServerLevel serverLevel) {
                                        serverLevel.m_8767_(ParticleTypes.f_123759_, m_20185_(),
                                                            m_20186_() + 0.3D, m_20189_(), 5, 0.1D,
                                                            0.1D, 0.1D, 0.02D);
                                }
                                this.m_146870_();
                        }
                }

                // Variant 1 never attacks itself; it summons potato corgis when its owner fights
                if (variant == 1) {
                        // Any target is cleared on every call, so variant 1 never keeps one.
                        if (this.m_5448_() != null) {
                                this.m_6710_(null);
                        }

                        if (this.spawnCooldown > 0) {
                                this.spawnCooldown--;
                        }

                        if (this.m_21824_()) {
                                LivingEntity owner = this.m_269323_();
                                if (owner != null) {
                                        LivingEntity hitTarget = owner.m_21214_();
                                        // Four conditions must hold: the hit target exists and is
                                        // m_6084_, its timestamp differs from the last one
                                        // answered, fewer than 100 owner f_19797_ units have
                                        // passed since that timestamp, and the cooldown is 0.
                                        // Example: timestamp 500 with f_19797_ at 560 gives 60,
                                        // which is under 100, so three corgis spawn, 500 is
                                        // remembered and the cooldown becomes 60.
                                        if (hitTarget != null && hitTarget.m_6084_() &&
                                                    owner.m_21215_() != this.lastHurtTimestamp &&
                                                    owner.f_19797_ - owner.m_21215_() < 100 &&
                                                    this.spawnCooldown == 0) {
                                                this.spawnPotatoCorgis(hitTarget);
                                                this.lastHurtTimestamp = owner.m_21215_();
                                                this.spawnCooldown = 60;
                                        }

                                        LivingEntity attacker = owner.m_21188_();
                                        // The same test is run for the attacker with its own
                                        // timestamp field. Because the first branch sets the
                                        // cooldown to 60, at most one summon happens per call, and
                                        // the hit target wins when both qualify.
                                        if (attacker != null && attacker.m_6084_() &&
                                                    owner.m_21213_() != this.lastHurtByTimestamp &&
                                                    owner.f_19797_ - owner.m_21213_() < 100 &&
                                                    this.spawnCooldown == 0) {
                                                this.spawnPotatoCorgis(attacker);
                                                this.lastHurtByTimestamp = owner.m_21213_();
                                                this.spawnCooldown = 60;
                                        }
                                }
                        }
                }
        }

        private void spawnPotatoCorgis(LivingEntity target) {
                int numPotatoCorgis = 3;
                // Up to three per call; a null from m_20615_ skips that one, so fewer may appear.
                for (int i = 0; i < numPotatoCorgis; i++) {
                        CorgiEntity potato =
                                EntityInit.CORGI.get().m_20615_(this.m_9236_());
                        if (potato != null) {
                                potato.setCorgiVariant(2);
                                // Each summon gets m_7105_(true) and this corgi's m_21805_ value
                                // through m_21816_, and later the target through m_6710_.
                                potato.m_7105_(true);
                                potato.m_21816_(this.m_21805_());

                                // Example: a draw of 0.9 gives (0.9 - 0.5) * 1.5 = 0.6. X and Z
                                // use separate draws, while Y stays at the target's own height.
                                double offsetX = (this.f_19796_.m_188500_() - 0.5D) * 1.5D;
                                double offsetZ = (this.f_19796_.m_188500_() - 0.5D) * 1.5D;
                                potato.m_6034_(target.m_20185_() + offsetX, target.m_20186_(),
                                               target.m_20189_() + offsetZ);

                                potato.m_6710_(target);
                                // Added to the level first; the particles are then shown 0.3 above
                                // the summon on a ServerLevel.
                                this.m_9236_().m_7967_(potato);

                                if (this.m_9236_() instanceof ServerLevel serverLevel) {
                                        serverLevel.m_8767_(ParticleTypes.f_123796_,
                                                            potato.m_20185_(),
                                                            potato.m_20186_() + 0.3D,
                                                            potato.m_20189_(), 5, 0.1D, 0.1D, 0.1D,
                                                            0.02D);
                                }
                        }
                }
        }

        /**
         * 20 health and 0.30 speed match variant 1 and the fallback in updateAttributesForVariant;
         * setCorgiVariant changes them for the other variants.
         */
        public static AttributeSupplier.Builder createCustomAttributes() {
                return Wolf.m_30425_()
                               .m_22268_(Attributes.f_22276_, 20.0D)
                               .m_22268_(Attributes.f_22279_, 0.30D);
        }
}
