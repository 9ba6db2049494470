// Stand-in for the ads-SDK internal error logger.
package app.health;

import android.util.Log;

public final class AdLogger {
    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
