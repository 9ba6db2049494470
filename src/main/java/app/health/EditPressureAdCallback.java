package app.health;

import com.ixdetix.blood.pressure.sugar.activities.EditBloodPressureActivity;

public class EditPressureAdCallback extends DismissOnShowFailureCallback {
    public final EditBloodPressureActivity activity;

    public EditPressureAdCallback(EditBloodPressureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The activity closes after the full-screen ad is dismissed or fails to show.
        activity.closeScreen();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The reference is dropped as soon as the ad shows.
        activity.interstitialAd = null;
    }
}
