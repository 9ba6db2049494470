package app.health;

import com.ixdetix.blood.pressure.sugar.activities.AddDoctorDetailsActivity;

public class AddDoctorFullScreenCallback extends DismissOnShowFailureCallback {
    public final AddDoctorDetailsActivity activity;

    public AddDoctorFullScreenCallback(AddDoctorDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The activity closes after the full-screen ad is dismissed or fails to show.
        activity.exitActivity();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The reference is dropped as soon as the ad shows.
        activity.interstitialAd = null;
    }
}
