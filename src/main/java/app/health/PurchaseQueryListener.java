package app.health;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * The owned purchases found at start go through the screen's own purchase handling, so a bought
 * remove-ads item is restored.
 */
public class PurchaseQueryListener implements BillingManager.PurchasesResponseListener {
    public final BillingUpdateListener listener;

    public PurchaseQueryListener(BillingUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
        listener.onPurchasesUpdated(result, purchases);
    }
}
