// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleType<ParticleOptions> HEART = new ParticleType<>("heart");
    /** ITEM */
    public static final ParticleType<ItemParticleOption> f_123752_ = new ParticleType<>("item");
    /** POOF */
    public static final ParticleType<ParticleOptions> f_123759_ = new ParticleType<>("poof");
    /** HAPPY_VILLAGER */
    public static final ParticleType<ParticleOptions> f_123796_ = new ParticleType<>("happy_villager");
}
