/*
 * Ends the app from the home screen after its interstitial: the ad reference is dropped once the
 * ad shows, and exitApp runs when it is dismissed.
 */
package app.health;

import com.ixdetix.blood.pressure.sugar.activities.HomeActivity;

public class HomeInterstitialContentCallback extends DismissOnShowFailureCallback {
    public final HomeActivity activity;

    public HomeInterstitialContentCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The screen closes only after the full-screen ad is dismissed.
        activity.exitApp();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        activity.interstitialAd = null;
    }
}
