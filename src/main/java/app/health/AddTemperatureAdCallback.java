package app.health;

import com.ixdetix.blood.pressure.sugar.activities.AddBodyTemperatureActivity;

public class AddTemperatureAdCallback extends DismissOnShowFailureCallback {
    public final AddBodyTemperatureActivity activity;

    public AddTemperatureAdCallback(AddBodyTemperatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The activity closes after the full-screen ad is dismissed or fails to show.
        activity.closeActivity();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The reference is dropped as soon as the ad shows.
        activity.interstitialAd = null;
    }
}
