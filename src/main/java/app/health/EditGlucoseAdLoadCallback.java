package app.health;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixdetix.blood.pressure.sugar.activities.EditBloodGlucoseActivity;

/** Keeps the loaded interstitial for the back press; a failed load leaves none. */
public class EditGlucoseAdLoadCallback extends InterstitialAdLoadCallback {
    public final EditBloodGlucoseActivity activity;

    public EditGlucoseAdLoadCallback(EditBloodGlucoseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }
}
