// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

/** The client's level: entities of its own, and the blocks and block entities of the server level it shows. */
public class ClientLevel extends Level {
    public ClientLevel(Level shown) {
        super(true, shown);
    }
}
