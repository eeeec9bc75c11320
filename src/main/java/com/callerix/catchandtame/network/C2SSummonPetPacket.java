/*
 * Handles a client request that switches one slot of the sender's active team between stored and
 * summoned, picked by a slot index. The team is a list of compound tags under "ActiveTeam" in the
 * player's persistent data. A slot that holds "SummonedEntityUUID" counts as out in the world, and
 * a slot without it counts as stored. On the server thread, handle either recalls the slot or
 * summons it two blocks ahead of the sender. Once past its early checks, it sends a copy of the
 * whole list back through S2CSyncTeamPacket.
 */
package com.callerix.catchandtame.network;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class C2SSummonPetPacket {
    public final int slotIndex;

    public C2SSummonPetPacket(int slotIndex) {
        this.slotIndex = slotIndex;
    }

    public C2SSummonPetPacket(FriendlyByteBuf buffer) {
        // Reads the single int that encode writes, so the two must stay in step.
        this.slotIndex = buffer.readInt();
    }

    public void encode(FriendlyByteBuf buffer) {
        buffer.writeInt(this.slotIndex);
    }

    public void handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        // The work is queued onto the server thread because it touches entities and persistent
        // data, and setPacketHandled below runs before this lambda does.
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player == null) return;

            CompoundTag persistentData = player.getPersistentData();

            if (!persistentData.contains("ActiveTeam")) return;

            ListTag activeTeam = persistentData.getList("ActiveTeam", Tag.TAG_COMPOUND);
            // Indices from the client that are out of range are ignored, e.g. slot 3 on a
            // three-entry list, whose indices run 0 to 2.
            if (slotIndex < 0 || slotIndex >= activeTeam.size()) return;

            CompoundTag slotTag = activeTeam.getCompound(slotIndex);

            if (slotTag.contains("SummonedEntityUUID")) {
                // RECALL: look up the summoned pet in every level of the server
                UUID uuid = slotTag.getUUID("SummonedEntityUUID");
                Entity entity = null;
                // Every level is scanned, but only the first match is kept, because later lookups
                // are skipped once entity is set.
                for (ServerLevel level : player.serverLevel().getServer().getAllLevels()) {
                    if (entity == null) entity = level.getEntity(uuid);
                }

                if (entity instanceof LivingEntity mob) {
                    CompoundTag tag = new CompoundTag();

                    // Players are recalled even when save returns false, while a false save for
                    // any other mob leaves both the world and the slot unchanged.
                    if (mob.save(tag) || mob instanceof Player) {
                        if (mob instanceof Player capPlayer) {
                            tag.putUUID("CapturedPlayerUUID", capPlayer.getUUID());
                            tag.putString("CapturedPlayerName", capPlayer.getName().getString());
                            capPlayer.getPersistentData().putBoolean("IsInsideBall", true);
                            // The captured player stays in the world, moved straight up to y 3000
                            // at the same x and z and flagged as inside the ball.
                            capPlayer.teleportTo(capPlayer.getX(), 3000, capPlayer.getZ());
                        } else {
                            mob.discard();
                        }
                        // Without this marker, the next packet for this slot takes the summon
                        // branch.
                        tag.remove("SummonedEntityUUID");
                        activeTeam.set(slotIndex, tag);
                        player.displayClientMessage(Component.literal("Returned pet!").withStyle(ChatFormatting.AQUA), true);
                    }
                } else if (slotTag.contains("CapturedPlayerUUID")) {
                    // Handle Player recall
                    UUID playerUUID = slotTag.getUUID("CapturedPlayerUUID");
                    // Reached when the UUID matches no living entity in any level, and nothing
                    // happens if the captured player is not online.
                    ServerPlayer capPlayer = player.serverLevel().getServer().getPlayerList().getPlayer(playerUUID);
                    if (capPlayer != null) {
                        capPlayer.getPersistentData().putBoolean("IsInsideBall", true);
                        capPlayer.teleportTo(capPlayer.getX(), 3000, capPlayer.getZ());
                        slotTag.remove("SummonedEntityUUID");
                        player.displayClientMessage(Component.literal("Returned player!").withStyle(ChatFormatting.AQUA), true);
                    }
                } else {
                    // ENTITY MISSING: no entity found and no captured player data, so the slot is dropped.
                    activeTeam.remove(slotIndex);
                    player.displayClientMessage(Component.literal("Your pet was completely destroyed...").withStyle(ChatFormatting.DARK_RED), true);
                }

            } else {
                // SUMMON: Handle both Entity and Player slots
                Vec3 lookVec = player.getLookAngle();
                // The look vector is scaled to two blocks from the player's position, e.g. looking
                // along +x from (0, 64, 0) gives (2, 64, 0).
                Vec3 spawnPos = player.position().add(lookVec.scale(2.0));

                if (slotTag.contains("CapturedPlayerUUID")) {
                    // PLAYER SUMMON
                    UUID playerUUID = slotTag.getUUID("CapturedPlayerUUID");
                    ServerPlayer capPlayer = player.serverLevel().getServer().getPlayerList().getPlayer(playerUUID);
                    if (capPlayer != null) {
                        capPlayer.getPersistentData().remove("IsInsideBall");
                        capPlayer.removeEffect(MobEffects.BLINDNESS);
                        capPlayer.removeEffect(MobEffects.DARKNESS);
                        capPlayer.teleportTo(spawnPos.x, spawnPos.y, spawnPos.z);
                        slotTag.putUUID("SummonedEntityUUID", capPlayer.getUUID());
                        activeTeam.set(slotIndex, slotTag);
                        player.displayClientMessage(Component.literal("Summoned player!").withStyle(ChatFormatting.YELLOW), true);
                    }
                } else {
                    // ENTITY SUMMON: Spawn entity via recursive loading
                    Entity entity = EntityType.loadEntityRecursive(slotTag, player.serverLevel(), (ent) -> {
                        ent.moveTo(spawnPos.x, spawnPos.y, spawnPos.z, ent.getYRot(), ent.getXRot());
                        return ent;
                    });

                    if (entity != null) {
                        player.serverLevel().addFreshEntity(entity);
                        // Recording the new entity's UUID marks the slot as summoned, so the next
                        // packet for it recalls.
                        slotTag.putUUID("SummonedEntityUUID", entity.getUUID());
                        activeTeam.set(slotIndex, slotTag);
                        player.displayClientMessage(Component.literal("Summoned pet!").withStyle(ChatFormatting.YELLOW), true);
                    }
                }
            }

            // Send a copy of the team data to the client
            CompoundTag data = new CompoundTag();
            // The client gets a copy of the list rather than the live persistent-data tag.
            data.put("ActiveTeam", persistentData.getList("ActiveTeam", Tag.TAG_COMPOUND).copy());
            PacketHandler.INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), new S2CSyncTeamPacket(data));
        });
        context.setPacketHandled(true);
    }
}
