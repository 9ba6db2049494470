package app.health;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.ixdetix.blood.pressure.sugar.activities.HomeActivity;

public class HomeInterstitialContentCallback extends FullScreenContentCallback {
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

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        activity.exitApp();
    }
}
