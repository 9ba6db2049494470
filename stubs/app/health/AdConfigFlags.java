// Stand-in for an ads-SDK internal set of experiment flag values.
package app.health;

import java.util.HashMap;

public final class AdConfigFlags {
    public final HashMap<String, Object> values;

    public AdConfigFlags(HashMap<String, Object> values) {
        this.values = values;
    }
}
