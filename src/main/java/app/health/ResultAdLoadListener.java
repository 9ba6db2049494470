/*
 * Banner listener for the BMI result screen that acts only on a failed load, hiding the ad area;
 * every other event keeps AdListener's empty default.
 */
package app.health;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.ixdetix.blood.pressure.sugar.activities.BMIResultActivity;

public class ResultAdLoadListener extends AdListener {
    public final BMIResultActivity activity;

    public ResultAdLoadListener(BMIResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // No ad: the container is hidden.
        activity.hideAd();
    }
}
