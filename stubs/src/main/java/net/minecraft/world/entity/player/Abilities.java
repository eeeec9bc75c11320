// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft.world.entity.player;

/** instabuild is creative mode; the game's two names for it are two fields here, kept equal by setInstabuild. */
public class Abilities {
    public boolean instabuild;
    public boolean f_35937_;

    public void setInstabuild(boolean instabuild) { this.instabuild = this.f_35937_ = instabuild; }
}
