// Stand-in for Minecraft 1.20.1 / Forge: not the game's code; only what Catch and Tame calls.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraftforge.client.settings.KeyConflictContext;

public class KeyMapping {
    private final KeyConflictContext context;
    private final int key;
    private int clicks;

    /**
     * Name, type and category are dropped here, unlike in Minecraft's class.
     */
    public KeyMapping(String name, KeyConflictContext context, InputConstants.Type type, int key, String category) {
        this.context = context;
        this.key = key;
    }

    /** True once for each counted click. */
    public boolean consumeClick() {
        if (clicks == 0) return false;
        clicks--;
        return true;
    }

    /** Host: counts a click if this mapping is bound to the key and its context is active. */
    public void press(int glfwKey) {
        if (glfwKey == key && context.isActive()) clicks++;
    }
}
