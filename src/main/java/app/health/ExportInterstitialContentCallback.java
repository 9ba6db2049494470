package app.health;

import com.ixdetix.blood.pressure.sugar.activities.AddDataExportActivity;

public class ExportInterstitialContentCallback extends DismissOnShowFailureCallback {
    public final AddDataExportActivity activity;

    public ExportInterstitialContentCallback(AddDataExportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The export screen closes after the full-screen ad is dismissed or fails to show.
        activity.finishActivity();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        activity.interstitialAd = null;
    }
}
