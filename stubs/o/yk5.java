// Stand-in for an obfuscated measurement event-parameter set.
package o;

import java.util.HashMap;

public final class yk5 {
    public final HashMap<String, Object> a = new HashMap<>();

    @Override
    public yk5 clone() {
        yk5 copy = new yk5();
        copy.a.putAll(a);
        return copy;
    }
}
