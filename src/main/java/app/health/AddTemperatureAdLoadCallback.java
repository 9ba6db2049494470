/*
 * Receives the result of an interstitial request made for AddBodyTemperatureActivity and writes it
 * straight into that activity's public interstitialAd field, so the activity's back press can tell
 * whether an ad is ready.
 */
package app.health;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixdetix.blood.pressure.sugar.activities.AddBodyTemperatureActivity;

/** Keeps the loaded interstitial for the back press; a failed load leaves none. */
public class AddTemperatureAdLoadCallback extends InterstitialAdLoadCallback {
    public final AddBodyTemperatureActivity activity;

    public AddTemperatureAdLoadCallback(AddBodyTemperatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }

    /**
     * Setting null here also drops an ad kept from an earlier load, so after a failed reload the
     * back press finds no ad rather than an old one.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        activity.interstitialAd = null;
    }
}
