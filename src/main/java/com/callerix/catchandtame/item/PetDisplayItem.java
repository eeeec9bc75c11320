/*
 * Builds an item's tooltip from the EntityData compound stored on the stack and decides which
 * lines to add. A second override returns true only for stacks that carry a captured player's
 * UUID.
 */
package com.callerix.catchandtame.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class PetDisplayItem extends Item {
    public PetDisplayItem(Properties properties) {
        super(properties.m_41487_(1));
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        if (stack.m_41782_() && stack.m_41784_().m_128441_("EntityData")) {
            CompoundTag tag = stack.m_41784_().m_128469_("EntityData");

            // A captured player name takes priority over the species id, so a stack holding both
            // shows only the player line.
            if (tag.m_128441_("CapturedPlayerName")) {
                tooltip.add(Component.m_237113_("Captured Player: " + tag.m_128461_("CapturedPlayerName"))
                        .m_130940_(ChatFormatting.DARK_PURPLE));
            } else if (tag.m_128441_("id")) {
                tooltip.add(Component.m_237113_("Species: " + tag.m_128461_("id"))
                        .m_130940_(ChatFormatting.AQUA));
            }

            if (tag.m_128441_("CustomName")) {
                tooltip.add(Component.m_237113_("Contains Custom Name").m_130940_(ChatFormatting.GRAY));
            }
        } else {
            // Reached when the stack fails m_41782_ or has no EntityData. A stack with EntityData
            // but none of the checked keys adds no line at all.
            tooltip.add(Component.m_237113_("Corrupted/Empty Data").m_130940_(ChatFormatting.RED));
        }
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        // The checks short-circuit from left to right, so EntityData is only read once the stack
        // has passed both earlier checks.
        return stack.m_41782_() && stack.m_41784_().m_128441_("EntityData") &&
                stack.m_41784_().m_128469_("EntityData").m_128441_("CapturedPlayerUUID");
    }
}
