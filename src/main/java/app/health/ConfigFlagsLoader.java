/*
 * Builds an AdConfigFlags from the comma-separated keys in the EXPERIMENT_KEYS flag, mapping each
 * key to zzci.zza(key). The map stays empty when that flag is unset or empty, or when the device
 * SDK is below MIN_SDK_LEVEL.
 */
package app.health;

import android.os.Build;

import com.google.android.gms.ads.internal.util.zzci;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class ConfigFlagsLoader implements Callable {
    public static final Callable INSTANCE = new ConfigFlagsLoader();

    @Override
    public final Object call() {
        HashMap<String, Object> hashMap = new HashMap<>();
        Flag<String> flag = Flags.EXPERIMENT_KEYS;
        FlagsHolder flagsHolder = FlagsHolder.DEFAULT;
        String value = flagsHolder.flags.get(flag);
        if (value != null && !value.isEmpty()) {
            int i = Build.VERSION.SDK_INT;
            Flag<Integer> flag2 = Flags.MIN_SDK_LEVEL;
            if (i >= flagsHolder.flags.get(flag2).intValue()) {
                // The -1 limit keeps trailing empty pieces, so "a,b," also adds an empty key.
                for (String str : value.split(",", -1)) {
                    hashMap.put(str, zzci.zza(str));
                }
            }
        }
        return new AdConfigFlags(hashMap);
    }
}
