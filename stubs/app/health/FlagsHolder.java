// Stand-in for an ads-SDK internal holder of flag values.
package app.health;

public final class FlagsHolder {
    public static final FlagsHolder DEFAULT = new FlagsHolder();
    public final FlagValues flags = new FlagValues();
}
