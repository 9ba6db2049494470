package app.health;

import com.ixdetix.blood.pressure.sugar.activities.AddBMICalculateActivity;

public class AddBmiAdDismissCallback extends DismissOnShowFailureCallback {
    public final AddBMICalculateActivity activity;

    public AddBmiAdDismissCallback(AddBMICalculateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The screen closes after the full-screen ad is dismissed or fails to show.
        activity.closeActivity();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        activity.interstitialAd = null;
    }
}
