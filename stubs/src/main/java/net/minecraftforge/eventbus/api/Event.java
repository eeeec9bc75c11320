// Stand-in for Forge 1.20.1 (not Forge's code): only what Catch and Tame calls.
package net.minecraftforge.eventbus.api;

/**
 * Empty here; Forge's Event also handles cancelling and results.
 */
public class Event {}
