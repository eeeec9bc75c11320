// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stat;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final String name;
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private boolean shiftKeyDown;
    /** What displayClientMessage was given, oldest first. */
    public final List<Component> messages = new ArrayList<>();
    public final Map<Stat<?>, Integer> stats = new HashMap<>();
    public AbstractContainerMenu containerMenu;

    protected Player(Level level, String name) {
        super(EntityType.PLAYER, level);
        this.name = name;
    }

    public Inventory getInventory() { return inventory; }

    public Abilities getAbilities() { return abilities; }

    public Abilities m_150110_() { return abilities; }

    @Override
    public Component getName() { return Component.literal(name); }

    /** getScoreboardName */
    public String m_6302_() { return name; }

    @Override
    public boolean m_6144_() { return shiftKeyDown; }

    public void setShiftKeyDown(boolean down) { this.shiftKeyDown = down; }

    @Override
    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : super.m_21120_(hand);
    }

    @Override
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) inventory.setItem(inventory.selected, stack);
        else super.m_21008_(hand, stack);
    }

    public void displayClientMessage(Component message, boolean actionBar) { messages.add(message); }

    public void m_5661_(Component message, boolean actionBar) { displayClientMessage(message, actionBar); }

    /** mayUseItemAt */
    public boolean m_36204_(BlockPos pos, Direction face, ItemStack stack) { return true; }

    /** awardStat */
    public void m_36246_(Stat<?> stat) { stats.merge(stat, 1, Integer::sum); }

    /** Throws the stack out in front of the player, where it lies for 40 ticks before it can be picked up. */
    public ItemEntity drop(ItemStack stack, boolean traceItem) {
        if (stack.isEmpty() || level().isClientSide) return null;
        // The item gets no motion in this stub, so it lies where it spawns; the game's drop throws
        // it along the player's look with some randomness.
        ItemEntity item = new ItemEntity(level(), getX(), m_20188_() - 0.3, getZ(), stack);
        item.setPickUpDelay(40);
        level().addFreshEntity(item);
        return item;
    }

    public void closeContainer() {
        if (containerMenu != null) containerMenu.removed(this);
        // With no menu open this leaves containerMenu null; the game's Player falls back to its
        // own inventory menu, so it is never null there.
        containerMenu = null;
    }
}
