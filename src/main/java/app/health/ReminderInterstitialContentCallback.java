package app.health;

import com.ixdetix.blood.pressure.sugar.EUGeneralHelper;
import com.ixdetix.blood.pressure.sugar.activities.EditReminderActivity;

public class ReminderInterstitialContentCallback extends DismissOnShowFailureCallback {
    public final EditReminderActivity activity;

    public ReminderInterstitialContentCallback(EditReminderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The screen has no close method of its own: the flag comes back and the screen finishes.
        EUGeneralHelper.appOpenAdAllowed = true;
        activity.finish();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The reference is dropped as soon as the ad shows.
        activity.interstitialAd = null;
    }
}
