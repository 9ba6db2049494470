/*
 * Answers billing's consume call; on success the REMOVE_ADS flag is stored and, when the listener
 * belongs to StartActivity, that screen hides its ads at once.
 */
package app.health;

import android.app.Activity;

import com.ixdetix.blood.pressure.sugar.activities.StartActivity;

/**
 * A consumed purchase is the remove-ads item (the app's only product): ads are removed.
 */
public class ConsumeListener implements BillingManager.ConsumeResponseListener {
    public final Activity activity;

    public ConsumeListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsumeResponse(BillingResult result, String purchaseToken) {
        // Any other response code leaves both the stored flag and the shown ads unchanged.
        if (result.responseCode == BillingManager.OK) {
            AppSettings.getInstance().putBoolean("REMOVE_ADS", true);
            // For other activities only the stored flag changes.
            if (activity instanceof StartActivity) {
                ((StartActivity) activity).hideAds();
            }
        }
    }
}
