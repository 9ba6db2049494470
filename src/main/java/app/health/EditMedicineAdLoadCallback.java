package app.health;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixdetix.blood.pressure.sugar.activities.EditMedicineActivity;

/** Keeps the loaded interstitial for the back press; a failed load leaves none. */
public class EditMedicineAdLoadCallback extends InterstitialAdLoadCallback {
    public final EditMedicineActivity activity;

    public EditMedicineAdLoadCallback(EditMedicineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }
}
