// Stand-in for an ads-SDK internal registry of flag values.
package app.health;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final FlagValues values = new FlagValues();
}
