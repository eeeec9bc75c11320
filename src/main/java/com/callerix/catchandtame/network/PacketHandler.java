package com.callerix.catchandtame.network;

public class PacketHandler {
    public static final Object INSTANCE = null;
}
