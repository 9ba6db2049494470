// Stand-in for the ads-SDK internal list of configuration flags.
package app.health;

public final class Flags {
    public static final Flag<String> EXPERIMENT_KEYS = new Flag<>("experiment_keys", "");
    public static final Flag<Integer> MIN_SDK_LEVEL = new Flag<>("min_sdk_level", 0);
    public static final Flag<Boolean> interstitialEvents = new Flag<>("interstitial_events", false);
}
