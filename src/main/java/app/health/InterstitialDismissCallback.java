package app.health;

import com.ixdetix.blood.pressure.sugar.activities.AddMedicineActivity;

public class InterstitialDismissCallback extends DismissOnShowFailureCallback {
    public final AddMedicineActivity activity;

    public InterstitialDismissCallback(AddMedicineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The screen closes after the full-screen ad is dismissed or fails to show.
        activity.closeScreen();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        activity.interstitialAd = null;
    }
}
