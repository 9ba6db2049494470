package app.health;

import com.android.billingclient.api.Purchase;
import com.ixdetix.blood.pressure.sugar.activities.InfoActivity;

import java.util.List;

/** The owned purchases go through the info screen's purchase handling, so a bought remove-ads item hides the ad rows. */
public class PurchaseHistoryListener implements BillingManager.PurchasesResponseListener {
    public final InfoActivity activity;

    public PurchaseHistoryListener(InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
        activity.onPurchasesUpdated(result, purchases);
    }
}
