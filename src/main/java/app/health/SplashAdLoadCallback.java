package app.health;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixdetix.blood.pressure.sugar.activities.SplashActivity;

/**
 * The splash ad: shown over the start screen once loaded; a failed load opens the start screen.
 * Nothing happens once the time limit has already opened it.
 */
public class SplashAdLoadCallback extends InterstitialAdLoadCallback {
    public final SplashActivity activity;

    public SplashAdLoadCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        if (activity.IS_AD_LOADING) {
            activity.interstitialAd = interstitialAd;
            interstitialAd.show(activity);
            SplashActivity.openStartActivity(activity);
        }
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        if (activity.IS_AD_LOADING) {
            SplashActivity.openStartActivity(activity);
        }
    }
}
