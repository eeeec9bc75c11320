// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft.world.effect;

public class MobEffects {
    /** REGENERATION */
    public static final MobEffect f_19605_ = new MobEffect("regeneration");
    public static final MobEffect BLINDNESS = new MobEffect("blindness");
    public static final MobEffect DARKNESS = new MobEffect("darkness");
}
