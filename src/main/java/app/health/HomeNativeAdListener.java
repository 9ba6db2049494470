/*
 * Reacts to the home screen's native ad request; only a failed load is overridden, and it calls
 * hideBannerAd so the space is not left empty.
 */
package app.health;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.ixdetix.blood.pressure.sugar.activities.HomeActivity;

public class HomeNativeAdListener extends AdListener {
    public final HomeActivity activity;

    public HomeNativeAdListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // No ad: the container is hidden.
        activity.hideBannerAd();
    }
}
