/*
 * Once billing setup reports OK, starts the info screen's purchase query through its static
 * helper.
 */
package app.health;

import com.ixdetix.blood.pressure.sugar.activities.InfoActivity;

/** Billing connected: the info screen asks about the remove-ads product. */
public class SetupFinishedListener implements BillingManager.BillingClientStateListener {
    public final InfoActivity activity;

    public SetupFinishedListener(InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        // With any other response code nothing is queried and the listener does nothing further.
        if (result.responseCode == BillingManager.OK) {
            InfoActivity.queryPurchases(activity);
        }
    }
}
