/*
 * Receives the result of an interstitial request made for AddDoctorDetailsActivity and writes it
 * straight into that activity's public interstitialAd field, which AddDoctorFullScreenCallback
 * later clears once the ad shows.
 */
package app.health;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixdetix.blood.pressure.sugar.activities.AddDoctorDetailsActivity;

/** Keeps the loaded interstitial for the back press; a failed load leaves none. */
public class AddDoctorAdLoadCallback extends InterstitialAdLoadCallback {
    public final AddDoctorDetailsActivity activity;

    public AddDoctorAdLoadCallback(AddDoctorDetailsActivity activity) {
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
