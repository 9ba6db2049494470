package app.health;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * A full-screen ad that fails to show ends as a dismissed one does, so the screen waiting on it
 * still closes.
 */
public abstract class DismissOnShowFailureCallback extends FullScreenContentCallback {
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        onAdDismissedFullScreenContent();
    }
}
