// Stand-in for an ads-SDK internal store of flag values.
package app.health;

import java.util.HashMap;

public final class FlagValues {
    public final HashMap<Flag<?>, Object> values = new HashMap<>();

    // A flag that was never set reads as its default.
    @SuppressWarnings("unchecked")
    public <T> T get(Flag<T> flag) {
        return values.containsKey(flag) ? (T) values.get(flag) : flag.defaultValue;
    }
}
