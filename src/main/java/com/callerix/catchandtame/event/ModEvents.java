package com.callerix.catchandtame.event;

/**
 * Holds a no-op handler with no subscription.
 */
public class ModEvents {
    public static void onPlayerJoin(Object event) {
    }


}
