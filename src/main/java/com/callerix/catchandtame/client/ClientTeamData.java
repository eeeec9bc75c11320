/*
 * Client-side copy of the synced team tag, plus living entities rebuilt from its ActiveTeam list.
 * The entities are cached by list index so drawing code can use them without rebuilding them every
 * frame.
 */
package com.callerix.catchandtame.client;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

public class ClientTeamData {
    private static CompoundTag teamData = new CompoundTag();
    public static int selectedIndex = 0;
    /**
     * Keys match positions in ActiveTeam. Entries with no id, an unknown type or a non-living type
     * leave gaps in the keys.
     */
    public static final Map<Integer, LivingEntity> entityCache = new HashMap<>();

    public static void setTeamData(CompoundTag data) {
        teamData = data;
        entityCache.clear(); // 清除旧缓存
        
        // 预处理：恢复完整实体状态（不在 GUI 渲染时做）
        ListTag activeTeam = teamData.m_128437_("ActiveTeam", Tag.TAG_COMPOUND);
        Minecraft mc = Minecraft.m_91087_();
        // Without a loaded level no entity can be built, so the cache stays empty until the next
        // update.
        if (mc.f_91073_ != null) {
            for (int i = 0; i < activeTeam.size(); i++) {
                CompoundTag pet = activeTeam.m_128728_(i);
                if (pet.m_128441_("id")) {
                    final int index = i;
                    EntityType.m_20632_(pet.m_128461_("id")).ifPresent(type -> {
                        Entity entity = type.m_20615_(mc.f_91073_);
                        if (entity instanceof LivingEntity living) {
                            try {
                                // Load failures are swallowed, and the entity is still cached with
                                // whatever state it had at that point.
                                living.m_20258_(pet);
                            } catch (Exception ignored) {}
                            entityCache.put(index, living);
                        }
                    });
                }
            }
        }
    }

    public static CompoundTag getTeamData() {
        return teamData;
    }
}
