package app.health;

import com.ixdetix.blood.pressure.sugar.activities.EditBodyTemperatureActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class EditTemperatureAdCallback extends FullScreenContentCallback {
    public final EditBodyTemperatureActivity activity;

    public EditTemperatureAdCallback(EditBodyTemperatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        EditBodyTemperatureActivity activity = this.activity;
        // The activity exits only after the full-screen ad is dismissed.
        activity.exitActivity();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The reference is dropped as soon as the ad shows.
        activity.interstitialAd = null;
    }

    /**
     * If showing fails, this callback leaves the activity open.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError e) {
        //NO-OP 
    }
}
