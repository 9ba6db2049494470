package app.health;

import com.ixdetix.blood.pressure.sugar.activities.EditMedicineActivity;

public class EditMedicineFullScreenCallback extends DismissOnShowFailureCallback {
    public final EditMedicineActivity activity;

    public EditMedicineFullScreenCallback(EditMedicineActivity activity) {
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
