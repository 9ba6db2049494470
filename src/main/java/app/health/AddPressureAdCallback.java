package app.health;

import com.ixdetix.blood.pressure.sugar.activities.AddBloodPressureActivity;

public class AddPressureAdCallback extends DismissOnShowFailureCallback {
    public final AddBloodPressureActivity activity;

    public AddPressureAdCallback(AddBloodPressureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The activity closes after the full-screen ad is dismissed or fails to show.
        activity.finishActivity();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The reference is dropped as soon as the ad shows.
        activity.interstitialAd = null;
    }
}
