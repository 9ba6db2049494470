package app.health;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixdetix.blood.pressure.sugar.activities.AddDataExportActivity;

/** Keeps the loaded interstitial for the back press; a failed load leaves none. */
public class ExportInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AddDataExportActivity activity;

    public ExportInterstitialLoadCallback(AddDataExportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }
}
