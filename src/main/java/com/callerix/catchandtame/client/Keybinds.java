/*
 * Declares the three client key mappings for the pet team, all in one custom controls category and
 * active only in game, which ClientTickHandler polls with consumeClick.
 */
package com.callerix.catchandtame.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.settings.KeyConflictContext;
import org.lwjgl.glfw.GLFW;

public class Keybinds {

    /**
     * These strings are translation keys for the controls screen, not display text.
     */
    public static final String KEY_CATEGORY_CATCHANDTAME = "key.category.catchandtame";
    public static final String KEY_NEXT_PET = "key.catchandtame.next_pet";
    public static final String KEY_PREV_PET = "key.catchandtame.prev_pet";
    public static final String KEY_SUMMON_PET = "key.catchandtame.summon_pet";

    /**
     * The defaults are the down arrow for next, the up arrow for previous and R for summon, and
     * players can rebind them.
     */
    public static final KeyMapping NEXT_PET_KEY = new KeyMapping(
            KEY_NEXT_PET,
            KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_DOWN,
            KEY_CATEGORY_CATCHANDTAME
    );

    public static final KeyMapping PREV_PET_KEY = new KeyMapping(
            KEY_PREV_PET,
            KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_UP,
            KEY_CATEGORY_CATCHANDTAME
    );

    public static final KeyMapping SUMMON_PET_KEY = new KeyMapping(
            KEY_SUMMON_PET,
            KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_R,
            KEY_CATEGORY_CATCHANDTAME
    );

}
