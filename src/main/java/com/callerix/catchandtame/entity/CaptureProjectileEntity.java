/*
 * Implements a thrown ball that, when it hits a living target and was thrown by a player, rolls a
 * catch chance based on the target's missing health. On success it stores the target's data in a
 * "PetBox" list in the thrower's persistent data. The isTameBall flag set at launch picks the
 * rendered item and is saved and loaded with the entity. It also decides whether the stored copy
 * gets an owner UUID and a FOLLOW state. Caught players are flagged and moved far upward rather
 * than removed, and on the server the projectile discards itself after any hit.
 */
package com.callerix.catchandtame.entity;

import com.callerix.catchandtame.item.ItemInit;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class CaptureProjectileEntity extends ThrowableItemProjectile {

    /**
     * Set only by the launching constructor; the other two constructors leave it false until saved
     * data is loaded, so those show the carry ball.
     */
    private boolean isTameBall;

    // 构造函数：初始化
    public CaptureProjectileEntity(EntityType<? extends CaptureProjectileEntity> type, Level level) {
        super(type, level);
    }

    // 构造函数：发射
    public CaptureProjectileEntity(Level level, LivingEntity thrower, boolean isTameBall) {
        super(EntityInit.CAPTURE_PROJECTILE.get(), thrower, level);
        this.isTameBall = isTameBall;
    }
    
    // 构造函数：指定坐标
    public CaptureProjectileEntity(Level level, double x, double y, double z) {
        super(EntityInit.CAPTURE_PROJECTILE.get(), x, y, z, level);
    }

    // 告诉游戏渲染时应该显示成什么物品
    @Override
    protected Item m_7881_() {
        return isTameBall ? ItemInit.TAME_BALL.get() : ItemInit.CARRY_BALL.get();
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Uses the same key the save method writes; a tag without the key reads as false.
        this.isTameBall = tag.m_128471_("IsTameBall");
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("IsTameBall", this.isTameBall);
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        // Returns on the client, so the catch roll, messages and data changes happen once, on the
        // server.
        if (this.m_9236_().f_46443_) return;

        Entity target = result.m_82443_();
        Entity thrower = this.m_19749_(); 

        // Anything that is not living, or a ball thrown by a non-player, gets nothing beyond the
        // base hit handling.
        if (target instanceof LivingEntity livingTarget && thrower instanceof Player player) {
            
            // 所有权检查
            CompoundTag currentData = livingTarget.getPersistentData();
            // A target with an owner UUID can only be caught again by that same owner; targets
            // without one pass straight through.
            if (currentData.m_128441_("ForceTamedOwner")) {
                if (!player.m_20148_().equals(currentData.m_128342_("ForceTamedOwner"))) {
                    player.m_5661_(Component.m_237113_("You cannot catch someone else's pet!").m_130940_(ChatFormatting.RED), true);
                    return;
                }
            }

            // 概率计算
            float catchChance = 1.0F;
            float maxHealth = livingTarget.m_21233_();
            float currentHealth = livingTarget.m_21223_();

            // Players and large mobs are harder to catch, and each chance grows as health drops. A
            // player at half health gets 0.2 + 0.5 × 0.5 = 0.45, and a 200-health mob at half
            // health gets 0.1 + 0.4 × 0.5 = 0.3. A small mob at full health gets 0.5, rising to
            // 1.0 at zero health.
            if (livingTarget instanceof Player) {
                catchChance = 0.2F + (0.5F * (1.0F - currentHealth / maxHealth));
            } else if (maxHealth > 100.0F) {
                catchChance = 0.1F + (0.4F * (1.0F - currentHealth / maxHealth));
            } else {
                catchChance = 0.5F + (0.5F * (1.0F - currentHealth / maxHealth));
            }

            if (this.f_19796_.m_188501_() <= catchChance) {
                this.catchEntity(livingTarget, player);
                player.m_5661_(Component.m_237113_("Catch successful! Target sent to Pet Box.").m_130940_(ChatFormatting.GREEN), true);

                // A player cannot be discarded, so the player is marked IsInsideBall and
                // teleported to height 3000 at the same x and z; other targets are removed after
                // their data was copied.
                if (livingTarget instanceof ServerPlayer serverPlayerTarget) {
                    serverPlayerTarget.getPersistentData().m_128379_("IsInsideBall", true);
                    serverPlayerTarget.m_6021_(serverPlayerTarget.m_20185_(), 3000.0, serverPlayerTarget.m_20189_());
                } else {
                    livingTarget.m_146870_(); 
                }
            } else {
                player.m_5661_(Component.m_237113_("Catch failed!").m_130940_(ChatFormatting.RED), true);
                // On a miss, a mob makes the thrower its target.
                if (livingTarget instanceof Mob mob) {
                    mob.m_6710_(player);
                }
            }
        }
    }

    /**
     * Builds one PetBox record. For a mob it is the mob's full saved data, with owner and state
     * added inside ForgeData when a tame ball was used. For a player it is only the UUID and
     * display name, and the owner fields go onto the live player instead. Nothing is stored if a
     * non-player's data cannot be saved.
     */
    private void catchEntity(LivingEntity target, Player player) {
        CompoundTag entityData = new CompoundTag();
        // 序列化实体 (返回 boolean)
        if (target.m_20223_(entityData) || target instanceof Player) {
            if (target instanceof Player capturedP) {
                entityData.m_128362_("CapturedPlayerUUID", capturedP.m_20148_());
                entityData.m_128359_("CapturedPlayerName", capturedP.m_7755_().getString());
                if (this.isTameBall) {
                    capturedP.getPersistentData().m_128362_("ForceTamedOwner", player.m_20148_());
                    capturedP.getPersistentData().m_128359_("CatchAndTameState", "FOLLOW");
                }
            } else {
                if (this.isTameBall) {
                    // Yields an empty compound when ForgeData is absent, which is why it is put
                    // back afterward.
                    CompoundTag forgeData = entityData.m_128469_("ForgeData");
                    forgeData.m_128362_("ForceTamedOwner", player.m_20148_());
                    forgeData.m_128359_("CatchAndTameState", "FOLLOW");
                    entityData.m_128365_("ForgeData", forgeData);
                    // Builds a JSON text component, e.g. {"text":"NAME's Pet","color":"green"},
                    // shown above the pet once it is respawned from this data.
                    String nameJson = "{\"text\":\"" + player.m_6302_() + "'s Pet\",\"color\":\"green\"}";
                    entityData.m_128359_("CustomName", nameJson);
                    entityData.m_128379_("CustomNameVisible", true);
                }
            }
            CompoundTag playerData = player.getPersistentData();
            // Writing the list back keeps it stored when it was newly created.
            ListTag petBox = playerData.m_128437_("PetBox", Tag.TAG_COMPOUND);
            petBox.add(entityData);
            playerData.m_128365_("PetBox", petBox);
        }
    }

    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        if (!this.m_9236_().f_46443_) {
            // Removes the ball whether it hit a block or an entity, after the base handling and
            // any catch logic have run.
            this.m_146870_(); 
        }
    }
}
