package app.health;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixdetix.blood.pressure.sugar.activities.AddWeightActivity;

/** Keeps the loaded interstitial for the back press; a failed load leaves none. */
public class WeightAdLoadCallback extends InterstitialAdLoadCallback {
    public final AddWeightActivity activity;

    public WeightAdLoadCallback(AddWeightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }
}
