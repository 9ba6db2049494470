package app.health;

import android.content.Context;

import rb.exit.nativelibrary.Exit_CommonHelper;

public class ActivityUtils {

    /**
     * The exit list is fetched with the exit key, so it can show only once a key was handed over.
     */
    public static boolean canShowExitList(Context context) {
        return context != null && Exit_CommonHelper.exitKey != null && !Exit_CommonHelper.exitKey.isEmpty();
    }
}
