package app.health;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixdetix.blood.pressure.sugar.activities.InfoActivity;

/** Keeps the loaded interstitial for the back press; a failed load leaves none. */
public class InfoInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final InfoActivity activity;

    public InfoInterstitialLoadCallback(InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }
}
