package app.health;

import com.ixdetix.blood.pressure.sugar.EUGeneralHelper;
import com.ixdetix.blood.pressure.sugar.activities.AddOxygenActivity;

public class OxygenAdContentCallback extends DismissOnShowFailureCallback {
    public final AddOxygenActivity activity;

    public OxygenAdContentCallback(AddOxygenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The activity closes after the full-screen ad is dismissed or fails to show.
        EUGeneralHelper.appOpenAdAllowed = true;
        activity.finish();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The reference is dropped as soon as the ad shows.
        activity.interstitialAd = null;
    }
}
