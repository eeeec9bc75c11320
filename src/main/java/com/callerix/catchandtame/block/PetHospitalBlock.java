/*
 * Heals the clicking player's active team by setting Health to 9999 on every compound in the
 * ActiveTeam list of their persistent data. When that list has at least one entry, the block plays
 * a sound, shows heart particles above itself and sends the updated team to that player's client.
 */
package com.callerix.catchandtame.block;

import com.callerix.catchandtame.network.PacketHandler;
import com.callerix.catchandtame.network.S2CSyncTeamPacket;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.PacketDistributor;

public class PetHospitalBlock extends Block {

    public PetHospitalBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult use(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!level.isClientSide()) {
            CompoundTag playerData = player.getPersistentData();
            if (playerData.contains("ActiveTeam")) {
                ListTag activeTeam = playerData.getList("ActiveTeam", Tag.TAG_COMPOUND);
                // healed turns true as soon as the loop runs once, so it only means the list is
                // not empty; an empty or missing list gives no sound, particles or sync.
                boolean healed = false;

                for (int i = 0; i < activeTeam.size(); i++) {
                    CompoundTag petTag = activeTeam.getCompound(i);
                    petTag.putFloat("Health", 9999.0f);
                    healed = true;
                }

                if (healed) {
                    // The null player lets everyone nearby hear the sound, including the user; the
                    // ServerLevel cast for the particles holds because this branch runs only on
                    // the server.
                    level.playSound(null, pos, SoundEvents.EXPERIENCE_ORB_PICKUP, SoundSource.BLOCKS, 1.0f, 1.0f);
                    ((ServerLevel)level).sendParticles(ParticleTypes.HEART, pos.getX() + 0.5, pos.getY() + 1.2, pos.getZ() + 0.5, 15, 0.5, 0.5, 0.5, 0.1);

                    CompoundTag syncData = new CompoundTag();
                    syncData.put("ActiveTeam", activeTeam.copy());
                    PacketHandler.INSTANCE.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) player), new S2CSyncTeamPacket(syncData));
                }
            }

            // The server reports CONSUME whether or not anything was healed, while the client
            // returns SUCCESS so the hand swings.
            return InteractionResult.CONSUME;
        }

        return InteractionResult.SUCCESS;
    }

}
