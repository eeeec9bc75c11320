// Stand-in for Forge 1.20.1 (not Forge's code): only what Catch and Tame calls.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
    /** The Forge (game) bus. */
    public static final IEventBus EVENT_BUS = new EventBus();
}
