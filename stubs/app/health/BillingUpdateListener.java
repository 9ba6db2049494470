// Stand-in for the Play Billing Library's PurchasesUpdatedListener under the name the app calls it by.
package app.health;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface BillingUpdateListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
