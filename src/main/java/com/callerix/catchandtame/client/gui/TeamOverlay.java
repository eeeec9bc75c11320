package com.callerix.catchandtame.client.gui;

/**
 * Holds a null overlay constant and nothing else.
 */
public class TeamOverlay {

    public static final Object HUD_OVERLAY = null;
}
