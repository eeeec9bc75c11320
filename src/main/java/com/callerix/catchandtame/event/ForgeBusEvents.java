/*
 * Declares an empty class with no members or event handlers.
 */
package com.callerix.catchandtame.event;

public class ForgeBusEvents {
}
