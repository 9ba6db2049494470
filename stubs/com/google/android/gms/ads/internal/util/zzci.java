// Stand-in for an ads-SDK internal util that reads a configuration value by key.
package com.google.android.gms.ads.internal.util;

public final class zzci {
    public static String zza(String key) {
        return System.getProperty(key);
    }
}
