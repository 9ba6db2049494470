package app.health;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.ixdetix.blood.pressure.sugar.activities.EditMedicineActivity;

public class FullScreenCallback3 extends FullScreenContentCallback {
    public final EditMedicineActivity activity;

    public FullScreenCallback3(EditMedicineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The screen closes only after the full-screen ad is dismissed.
        activity.closeActivity();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        activity.interstitialAd = null;
    }
}
