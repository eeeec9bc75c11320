/*
 * Declares an item type that adds no behaviour beyond the base Item.
 */
package com.callerix.catchandtame.item;

import net.minecraft.world.item.Item;

public class ChewToyItem extends Item {
    public ChewToyItem(Properties properties) {
        super(properties);
    }
}
