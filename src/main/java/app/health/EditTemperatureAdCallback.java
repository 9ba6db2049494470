package app.health;

import com.ixdetix.blood.pressure.sugar.activities.EditBodyTemperatureActivity;

public class EditTemperatureAdCallback extends DismissOnShowFailureCallback {
    public final EditBodyTemperatureActivity activity;

    public EditTemperatureAdCallback(EditBodyTemperatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The activity exits after the full-screen ad is dismissed or fails to show.
        activity.exitActivity();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The reference is dropped as soon as the ad shows.
        activity.interstitialAd = null;
    }
}
