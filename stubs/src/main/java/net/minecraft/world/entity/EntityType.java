// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft.world.entity;

import java.util.Optional;
import java.util.function.Function;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = vanilla("player", new Builder<Player>((t, l) -> null).m_20699_(0.6F, 1.8F).noSave());
    public static final EntityType<Wolf> WOLF = vanilla("wolf", new Builder<Wolf>(Wolf::new).m_20699_(0.6F, 0.85F));
    public static final EntityType<Sheep> SHEEP = vanilla("sheep", new Builder<Sheep>(Sheep::new).m_20699_(0.9F, 1.3F));
    public static final EntityType<ItemEntity> ITEM = vanilla("item", new Builder<ItemEntity>(ItemEntity::new).m_20699_(0.25F, 0.25F));

    private final EntityFactory<T> factory;
    private final float width, height;
    private final boolean serialize;

    private EntityType(EntityFactory<T> factory, float width, float height, boolean serialize) {
        this.factory = factory;
        this.width = width;
        this.height = height;
        this.serialize = serialize;
    }

    private static <T extends Entity> EntityType<T> vanilla(String name, Builder<T> builder) {
        EntityType<T> type = builder.m_20712_(name);
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(name), type);
        return type;
    }

    public float getWidth() { return width; }

    public float getHeight() { return height; }

    public ResourceLocation getKey() { return ForgeRegistries.ENTITY_TYPES.getKey(this); }

    /** The registry id that a save writes under "id", or null for a type that is not saved. */
    public String getEncodeId() {
        ResourceLocation key = getKey();
        return serialize && key != null ? key.toString() : null;
    }

    public String getDescriptionId() {
        ResourceLocation key = getKey();
        return key == null ? "entity.unregistered" : "entity." + key.getNamespace() + "." + key.getPath();
    }

    /** create */
    public T m_20615_(Level level) { return factory.create(this, level); }

    public T create(Level level) { return m_20615_(level); }

    /** byString */
    public static Optional<EntityType<?>> m_20632_(String id) {
        return Optional.ofNullable(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(id)));
    }

    /** Makes the entity that the tag's "id" names, loads the tag into it and passes it through the function. */
    public static Entity loadEntityRecursive(CompoundTag tag, Level level, Function<Entity, Entity> function) {
        // Passengers in the tag are not loaded by this stub, unlike the game, which makes each one
        // and mounts it on the entity.
        return m_20632_(tag.getString("id")).map(type -> {
            Entity entity = type.m_20615_(level);
            if (entity == null) return null;
            entity.load(tag);
            return function.apply(entity);
        }).orElse(null);
    }

    /** spawn: made at the centre of pos, added to the level. */
    public T m_20592_(ServerLevel level, ItemStack stack, Player player, BlockPos pos, MobSpawnType reason, boolean alignToBottom, boolean invertY) {
        // The stack, player, reason, alignToBottom and invertY are ignored here; the game applies
        // the stack's name and entity tag, can shift the height from those flags, and calls
        // finalizeSpawn on mobs.
        T entity = m_20615_(level);
        if (entity == null) return null;
        entity.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, 0.0F, 0.0F);
        level.addFreshEntity(entity);
        return entity;
    }

    @Override
    public String toString() {
        ResourceLocation key = getKey();
        return key == null ? "EntityType(unregistered)" : key.toString();
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
            private float width = 0.6F, height = 1.8F;
        private boolean serialize = true;

        private Builder(EntityFactory<T> factory) {
            this.factory = factory;
            }

        /** of */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            // The category is dropped in this stub; the game's entity type keeps it and uses it in
            // spawning.
            return new Builder<>(factory);
        }

        /** sized */
        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /** clientTrackingRange: nothing is tracked in the stand-in. */
        public Builder<T> m_20702_(int range) { return this; }

        /** updateInterval: nothing is tracked in the stand-in. */
        public Builder<T> m_20717_(int interval) { return this; }

        Builder<T> noSave() {
            serialize = false;
            return this;
        }

        /** build */
        public EntityType<T> m_20712_(String name) { return new EntityType<>(factory, width, height, serialize); }
    }
}
