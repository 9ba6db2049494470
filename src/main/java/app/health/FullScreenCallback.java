/*
 * Closes the info screen once its interstitial is over, and clears the screen's interstitialAd
 * both when the ad shows and when it fails to show.
 */
package app.health;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.ixdetix.blood.pressure.sugar.activities.InfoActivity;

public class FullScreenCallback extends FullScreenContentCallback {
    public final InfoActivity activity;

    public FullScreenCallback(InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The info screen closes once the full-screen ad is dismissed.
        activity.closeScreen();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        activity.interstitialAd = null;
    }

    /**
     * A failed show also closes the screen, so the user is not left waiting for an ad that will
     * not appear.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        activity.interstitialAd = null;
        activity.closeScreen();
    }
}
