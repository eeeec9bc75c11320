// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

/** Entities by UUID and a map of block states; any position not set holds air. */
public abstract class Level {
    public final boolean isClientSide;
    public final boolean f_46443_;
    private final Map<UUID, Entity> entities = new LinkedHashMap<>();
    private final Map<BlockPos, BlockState> blocks;
    private final Map<BlockPos, BlockEntity> blockEntities;
    /** Particles and sounds are only counted. */
    public final Map<Object, Integer> particles = new HashMap<>(), sounds = new HashMap<>();
    public final List<GameEvent> gameEvents = new ArrayList<>();

    protected Level(boolean isClientSide, Level shared) {
        this.isClientSide = this.f_46443_ = isClientSide;
        this.blocks = shared == null ? new HashMap<>() : shared.blocks;
        this.blockEntities = shared == null ? new HashMap<>() : shared.blockEntities;
    }

    public boolean isClientSide() { return isClientSide; }

    public boolean m_5776_() { return isClientSide; }

    public List<Entity> getAllEntities() { return new ArrayList<>(entities.values()); }

    public Entity getEntity(UUID uuid) { return entities.get(uuid); }

    /** Adds the entity after EntityJoinLevelEvent. */
    public boolean addFreshEntity(Entity entity) {
        // A cancelled EntityJoinLevelEvent still adds the entity here; in Forge, cancelling it
        // keeps the entity out and addFreshEntity returns false.
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity));
        entity.setLevel(this);
        entities.put(entity.getUUID(), entity);
        return true;
    }

    public boolean m_7967_(Entity entity) { return addFreshEntity(entity); }

    public void removeEntity(Entity entity) { entities.remove(entity.getUUID(), entity); }

    /** getEntitiesOfClass with a filter */
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities.values()) {
            if (type.isInstance(e) && !e.isRemoved() && e.getBoundingBox().intersects(box) && filter.test(type.cast(e))) found.add(type.cast(e));
        }
        return found;
    }

    /** getEntitiesOfClass */
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return m_6443_(type, box, e -> true); }

    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

    public BlockState m_8055_(BlockPos pos) { return getBlockState(pos); }

    /** Sets the state; a block that is an EntityBlock gets its block entity, any other loses it. */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        // Flags are ignored and no neighbour updates run; unlike Minecraft, setting the same state
        // again still replaces the block entity and returns true.
        BlockEntity old = blockEntities.remove(pos);
        if (old != null) old.setRemoved();
        if (state.isAir()) blocks.remove(pos);
        else blocks.put(pos, state);
        if (state.getBlock() instanceof EntityBlock entityBlock) {
            BlockEntity blockEntity = entityBlock.newBlockEntity(pos, state);
            if (blockEntity != null) {
                blockEntity.setLevel(this);
                blockEntities.put(pos, blockEntity);
            }
        }
        return true;
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, 3); }

    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

    /** destroyBlock: the block turns to air; false when it was air already. */
    public boolean m_46953_(BlockPos pos, boolean drop, Entity breaker) {
        // The drop flag and the breaker are ignored, so no items drop, unlike Minecraft.
        if (getBlockState(pos).isAir()) return false;
        return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
    }

    /** mayInteract */
    public boolean m_7966_(Player player, BlockPos pos) { return true; }

    /** broadcastEntityEvent: nothing to show in the stand-in. */
    public void m_7605_(Entity entity, byte event) {
    }

    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // Only counts the sound; Minecraft plays it to nearby players except the one passed in.
        sounds.merge(sound, 1, Integer::sum);
    }

    public void addParticle(ParticleOptions particle, int count) { particles.merge(particle, count, Integer::sum); }

    /** gameEvent at a position */
    public void m_142346_(Entity entity, GameEvent event, BlockPos pos) { gameEvents.add(event); }

    /** gameEvent at a point */
    public void m_220400_(Entity entity, GameEvent event, Vec3 pos) { gameEvents.add(event); }
}
