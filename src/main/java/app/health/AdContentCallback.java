package app.health;

import com.ixdetix.blood.pressure.sugar.activities.EditBMICalculateActivity;

public class AdContentCallback extends DismissOnShowFailureCallback {
    public final EditBMICalculateActivity activity;

    public AdContentCallback(EditBMICalculateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The screen closes after the full-screen ad is dismissed or fails to show.
        activity.exitScreen();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        activity.interstitialAd = null;
    }
}
