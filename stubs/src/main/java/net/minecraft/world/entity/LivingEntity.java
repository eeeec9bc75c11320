// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes;
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
    private float health;
    private LivingEntity lastHurtMob, lastHurtByMob;
    private int lastHurtMobTimestamp, lastHurtByMobTimestamp;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.getSupplier(type).createInstances();
        this.health = m_21233_();
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder().add(Attributes.f_22276_).add(Attributes.f_22279_);
    }

    /** getAttribute */
    public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }

    public double getAttributeValue(Attribute attribute) {
        AttributeInstance instance = attributes.get(attribute);
        return instance == null ? attribute.getDefaultValue() : instance.getValue();
    }

    public float getHealth() { return health; }

    public float m_21223_() { return health; }

    /** getMaxHealth */
    public float m_21233_() { return (float) getAttributeValue(Attributes.f_22276_); }

    /** setHealth, kept between 0 and the maximum. */
    public void m_21153_(float health) { this.health = Math.max(0.0F, Math.min(health, m_21233_())); }

    public void setHealth(float health) { m_21153_(health); }

    /** Takes damage from an attacker, as a hit in the game does: both sides remember the hit and when it was. */
    public void hurtBy(LivingEntity attacker, float amount) {
        lastHurtByMob = attacker;
        lastHurtByMobTimestamp = f_19797_;
        if (attacker != null) {
            attacker.lastHurtMob = this;
            attacker.lastHurtMobTimestamp = attacker.f_19797_;
        }
        m_21153_(health - amount);
        // Removal is immediate at zero health in this stub; the game runs die(), drops loot and
        // removes the body about 20 ticks later.
        if (health <= 0.0F) discard();
    }

    /** getLastHurtMob */
    public LivingEntity m_21214_() { return lastHurtMob; }

    /** getLastHurtMobTimestamp */
    public int m_21215_() { return lastHurtMobTimestamp; }

    /** getLastHurtByMob */
    public LivingEntity m_21188_() { return lastHurtByMob; }

    /** getLastHurtByMobTimestamp */
    public int m_21213_() { return lastHurtByMobTimestamp; }

    /** isSleeping */
    public boolean m_5803_() { return false; }

    /** isShiftKeyDown */
    public boolean m_6144_() { return false; }

    /** getItemInHand */
    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }

    public ItemStack getItemInHand(InteractionHand hand) { return m_21120_(hand); }

    /** setItemInHand */
    public void m_21008_(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }

    /** addEffect */
    public boolean m_7292_(MobEffectInstance effect) {
        // Always replaces and returns true in this stub; the game keeps a stronger or longer
        // effect already present, returns false when nothing changes, and refuses effects the
        // entity cannot take.
        effects.put(effect.getEffect(), effect);
        return true;
    }

    public boolean removeEffect(MobEffect effect) { return effects.remove(effect) != null; }

    public MobEffectInstance getEffect(MobEffect effect) { return effects.get(effect); }

    public boolean hasEffect(MobEffect effect) { return effects.containsKey(effect); }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Effects only count down in this stub; in the game each active effect also acts every
        // tick, so regeneration heals.
        List<MobEffect> ended = new ArrayList<>();
        effects.forEach((effect, instance) -> {
            if (!instance.tick()) ended.add(effect);
        });
        ended.forEach(effects::remove);
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Only health is saved by this stub; the game also writes effects, attributes, hurt and
        // death times and more.
        tag.putFloat("Health", health);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.contains("Health")) m_21153_(tag.getFloat("Health"));
    }
}
