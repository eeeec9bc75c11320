// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NumericTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final EntityType<?> type;
    private Level level;
    private UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = Vec3.ZERO;
    private boolean removed;
    /**
     * Starts true and changes only through setOnGround, unlike the game, where it starts false and
     * each move sets it from collisions.
     */
    private boolean onGround = true;
    private Component customName;
    private CompoundTag persistentData;
    /** tickCount */
    public int f_19797_;
    /** random */
    protected final RandomSource f_19796_ = RandomSource.create();
    /** entityData */
    protected final SynchedEntityData f_19804_ = new SynchedEntityData(this);

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.m_8097_();
    }

    /** defineSynchedData */
    protected void m_8097_() {
    }

    /** onSyncedDataUpdated */
    public void m_7350_(EntityDataAccessor<?> key) {
    }

    /** readAdditionalSaveData */
    protected void m_7378_(CompoundTag tag) {
    }

    /** addAdditionalSaveData */
    protected void m_7380_(CompoundTag tag) {
    }

    /** tick */
    public void m_8119_() {
        f_19797_++;
    }

    public EntityType<?> getType() { return type; }

    public Level level() { return level; }

    public Level m_9236_() { return level; }

    public void setLevel(Level level) { this.level = level; }

    public UUID getUUID() { return uuid; }

    public UUID m_20148_() { return uuid; }

    public void setUUID(UUID uuid) { this.uuid = uuid; }

    public double getX() { return x; }

    public double getY() { return y; }

    public double getZ() { return z; }

    public double m_20185_() { return x; }

    public double m_20186_() { return y; }

    public double m_20189_() { return z; }

    /**
     * Always 0.85 of the type's height in this stub, so a player's eyes are at 1.53; in the game
     * classes can set their own eye height, and a standing player's is 1.62.
     */
    public float getEyeHeight() { return type.getHeight() * 0.85F; }

    /** getEyeY */
    public double m_20188_() { return y + getEyeHeight(); }

    public Vec3 position() { return new Vec3(x, y, z); }

    public Vec3 m_20182_() { return position(); }

    public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }

    public BlockPos m_20183_() { return blockPosition(); }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_6034_(double x, double y, double z) { setPos(x, y, z); }

    public void moveTo(double x, double y, double z, float yRot, float xRot) {
        setPos(x, y, z);
        setYRot(yRot);
        setXRot(xRot);
    }

    public void teleportTo(double x, double y, double z) { setPos(x, y, z); }

    public void m_6021_(double x, double y, double z) { teleportTo(x, y, z); }

    public float getYRot() { return yRot; }

    public float getXRot() { return xRot; }

    public void setYRot(float yRot) { this.yRot = yRot; }

    public void setXRot(float xRot) { this.xRot = xRot; }

    /** The unit vector the entity faces, from its pitch (xRot) and yaw (yRot) in degrees. */
    public Vec3 getLookAngle() {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(yRot);
        return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public Vec3 getDeltaMovement() { return deltaMovement; }

    public void setDeltaMovement(Vec3 v) { this.deltaMovement = v; }

    public boolean m_20096_() { return onGround; }

    public void setOnGround(boolean onGround) { this.onGround = onGround; }

    /** isInWater: the block at the entity's feet is a liquid. */
    public boolean m_20069_() { return level.getBlockState(blockPosition()).getBlock() instanceof LiquidBlock; }

    public AABB getBoundingBox() {
        double w = type.getWidth() / 2;
        return new AABB(x - w, y, z - w, x + w, y + type.getHeight(), z + w);
    }

    public AABB m_20191_() { return getBoundingBox(); }

    /** distanceTo */
    public float m_20270_(Entity e) { return (float) Math.sqrt(m_20280_(e)); }

    /** distanceToSqr(entity) */
    public double m_20280_(Entity e) { return m_20275_(e.x, e.y, e.z); }

    /** distanceToSqr(x, y, z) */
    public double m_20275_(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean isRemoved() { return removed; }

    /**
     * Only removal counts here; in the game a living entity is also not alive once its health is
     * zero.
     */
    public boolean isAlive() { return !removed; }

    public boolean m_6084_() { return isAlive(); }

    public void discard() {
        removed = true;
        if (level != null) level.removeEntity(this);
    }

    public void m_146870_() { discard(); }

    public void setCustomName(Component name) { this.customName = name; }

    public Component getName() { return customName != null ? customName : Component.translatable(type.getDescriptionId()); }

    public Component m_7755_() { return getName(); }

    /** Forge's per-entity data, saved under "ForgeData". */
    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }

    /** A player's right click on the entity: PASS unless a subclass answers it. */
    public InteractionResult interact(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    /** spawnAtLocation */
    public ItemEntity m_19983_(ItemStack stack) {
        if (stack.isEmpty() || level.isClientSide) return null;
        ItemEntity item = new ItemEntity(level, x, y, z, stack.copy());
        item.setDefaultPickUpDelay();
        level.addFreshEntity(item);
        return item;
    }

    /** save: "id" and the rest; false for a removed entity or a type that is not saved (players). */
    public boolean save(CompoundTag tag) {
        String id = removed ? null : type.getEncodeId();
        if (id == null) return false;
        tag.putString("id", id);
        saveWithoutId(tag);
        return true;
    }

    public boolean m_20223_(CompoundTag tag) { return save(tag); }

    /**
     * Writes only position, UUID, custom name and Forge data in this stub; the game also saves
     * motion, rotation, fall distance, fire, air and other fields.
     */
    public CompoundTag saveWithoutId(CompoundTag tag) {
        ListTag pos = new ListTag();
        for (double d : new double[]{x, y, z}) pos.add(new NumericTag(Tag.TAG_DOUBLE, d));
        tag.put("Pos", pos);
        tag.putUUID("UUID", uuid);
        if (customName != null) tag.putString("CustomName", "{\"text\":\"" + customName.getString() + "\"}");
        if (persistentData != null && !persistentData.isEmpty()) tag.put("ForgeData", persistentData.copy());
        m_7380_(tag);
        return tag;
    }

    /** load */
    public void load(CompoundTag tag) {
        // Reads back only what saveWithoutId writes, so rotation and motion in a game save are
        // ignored here.
        ListTag pos = tag.getList("Pos", Tag.TAG_DOUBLE);
        if (pos.size() == 3) setPos(pos.getDouble(0), pos.getDouble(1), pos.getDouble(2));
        if (tag.hasUUID("UUID")) uuid = tag.getUUID("UUID");
        if (tag.contains("CustomName")) customName = Component.literal(textOf(tag.getString("CustomName")));
        if (tag.contains("ForgeData")) persistentData = tag.getCompound("ForgeData").copy();
        m_7378_(tag);
    }

    public void m_20258_(CompoundTag tag) { load(tag); }

    /** The "text" of a JSON text component, or the string itself when it is plain text. */
    private static String textOf(String json) {
        int start = json.indexOf("\"text\":\"");
        if (!json.startsWith("{") || start < 0) return json;
        start += 8;
        return json.substring(start, json.indexOf('"', start));
    }
}
