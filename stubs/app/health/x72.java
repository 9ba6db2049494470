// Stands in for an obfuscated SDK type (the ads SDK's error logger), outside code no registry serves.
package app.health;

import android.util.Log;

public class x72 {
    public static void zzg(String message, Throwable th) {
        Log.e("Ads", message, th);
    }
}
