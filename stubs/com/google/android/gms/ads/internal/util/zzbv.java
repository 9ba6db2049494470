// Stand-in for an ads-SDK internal JSON util.
package com.google.android.gms.ads.internal.util;

import org.json.JSONException;
import org.json.JSONObject;

public final class zzbv {
    // Returns the child object under key, adding an empty one first when it is absent.
    public static JSONObject zzg(JSONObject parent, String key) throws JSONException {
        JSONObject child = parent.optJSONObject(key);
        if (child == null) {
            child = new JSONObject();
            parent.put(key, child);
        }
        return child;
    }
}
