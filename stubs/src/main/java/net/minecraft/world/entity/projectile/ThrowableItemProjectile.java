// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class ThrowableItemProjectile extends Projectile {
    private ItemStack item = ItemStack.EMPTY;

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(type, level);
    }

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, double x, double y, double z, Level level) {
        this(type, level);
        setPos(x, y, z);
    }

    /** Starts at the shooter's eyes, just below them, owned by the shooter. */
    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) {
        this(type, shooter.getX(), shooter.m_20188_() - 0.1, shooter.getZ(), level);
        setOwner(shooter);
    }

    /** getDefaultItem */
    protected abstract Item m_7881_();

    /**
     * The game keeps a one-item copy; this keeps the whole count.
     */
    public void setItem(ItemStack stack) { this.item = stack.copy(); }

    /** The item the projectile shows: the one it was given, or its default. */
    public ItemStack getItem() { return item.isEmpty() ? new ItemStack(m_7881_()) : item; }
}
