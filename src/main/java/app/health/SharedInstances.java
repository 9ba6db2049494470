/*
 * Holds a single Sentinel, created once when this class initializes.
 */
package app.health;

public final class SharedInstances {
    public static final Sentinel INSTANCE = new Sentinel();
}
