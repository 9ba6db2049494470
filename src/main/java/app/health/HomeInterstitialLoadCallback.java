/*
 * Receives the result of the home screen's interstitial request and writes it into that screen's
 * interstitialAd field, where the back press looks for an ad.
 */
package app.health;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixdetix.blood.pressure.sugar.activities.HomeActivity;

/**
 * Keeps the loaded interstitial for the back press; a failed load leaves none.
 */
public class HomeInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final HomeActivity activity;

    public HomeInterstitialLoadCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // Setting null here also drops any ad kept from an earlier load, so a failed reload never
        // leaves an older ad to show.
        activity.interstitialAd = null;
    }
}
