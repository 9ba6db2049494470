// Stand-in for the Google Mobile Ads SDK's LoadAdError (no registry serves the SDK): every load ends in "no fill".
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** Posts {@code report} with a "no fill" error to the main looper, as every load here ends. */
    public static void postNoFill(java.util.function.Consumer<LoadAdError> report) {
        new Handler(Looper.getMainLooper()).post(() -> report.accept(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.")));
    }
}
