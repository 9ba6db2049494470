// Stand-in for an ads-SDK internal util class.
package app.health;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class AdUtils {
    // Runs the action on the listener currently set; an empty slot is skipped.
    public static <T> void dispatch(AtomicReference<T> slot, Action<T> action) {
        T target = slot.get();
        if (target != null) {
            action.run(target);
        }
    }

    public static AdErrorInfo toErrorInfo(Throwable error, AdDetails details) {
        return new AdErrorInfo(0, String.valueOf(error.getMessage()));
    }

    public static void logFailure(int code, Throwable error, String where) {
        Log.w("Ads", where + " failed with code " + code, error);
    }

    public interface Action<T> {
        void run(T target);
    }
}
