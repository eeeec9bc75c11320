/*
 * Adds two Forge-bus behaviours tied to BorderCollieEntity. Every Sheep that joins a level gains a
 * goal to avoid collies. Right-clicking a fence gate whose f_53341_ property is true, on the
 * server, spawns a collie beside it when at least three sheep are in a box around the gate.
 */
package com.callerix.catchandtame.event;

import com.callerix.catchandtame.entity.EntityInit;
import com.callerix.catchandtame.entity.dogs.BorderCollieEntity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "catchandtame", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class BorderCollieEvents {
    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        if (event.getEntity() instanceof Sheep sheep) {
            // The sheep flees collies within 10 blocks at speeds 1.2 and 1.5.
            sheep.f_21345_.m_25352_(2, new AvoidEntityGoal<>(sheep, BorderCollieEntity.class, 10.0F, 1.2D, 1.5D));
        }
    }

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        // Client-side levels return early, so only the server creates and adds the collie.
        if (event.getLevel().f_46443_) return;
        BlockPos pos = event.getPos();
        BlockState state = event.getLevel().m_8055_(pos);
        if (state.m_60734_() instanceof FenceGateBlock && state.m_61143_(FenceGateBlock.f_53341_)) {
            // Check for 3+ sheep in 10-block radius
            AABB searchBox = new AABB(pos).m_82400_(10.0);
            List<Sheep> sheepList = event.getLevel().m_45976_(Sheep.class, searchBox);
            // Exactly three sheep is enough; two or fewer means no spawn.
            if (sheepList.size() >= 3) {
                BorderCollieEntity collie = EntityInit.BORDER_COLLIE.get().m_20615_(event.getLevel());
                if (collie != null) {
                    // The collie is placed 1.5 from the gate block's corner on x and z, at the
                    // gate's own y.
                    collie.m_6034_(pos.m_123341_() + 1.5, pos.m_123342_(), pos.m_123343_() + 1.5);
                    event.getLevel().m_7967_(collie);
                }
            }
        }
    }
}
