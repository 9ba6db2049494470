// Stand-in for the Play Billing client (BillingClient) under the name the app calls it by; no registry serves it so.
package app.health;

import android.app.Activity;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

/**
 * The billing client the screens hold. The stand-in answers unpaid: purchase queries report only
 * what a test registered, product queries report no products, a purchase flow cannot complete.
 */
public abstract class BillingManager {
    public static final int OK = 0, ITEM_UNAVAILABLE = 4, ITEM_NOT_OWNED = 8;

    static final List<Purchase> purchases = new ArrayList<>();

    /** For tests only: the store then owns {@code purchase}; null forgets every registered one. */
    public static void registerPurchaseForTest(Purchase purchase) {
        if (purchase == null)
            purchases.clear();
        else
            purchases.add(purchase);
    }

    public abstract void startConnection(BillingClientStateListener listener);

    /** Reports the owned purchases of {@code productType} ("inapp"). */
    public abstract void queryPurchases(String productType, PurchasesResponseListener listener);

    public abstract void queryRemoveAdsProductDetailsAsync(ProductQueryParams params, SkuDetailsResponseListener listener);

    public abstract void queryPurchasesAsync(PurchaseQueryParams params, SkuDetailsResponseListener listener);

    public abstract void consumeAsync(ConsumeParams params, ConsumeResponseListener listener);

    /** Starts buying {@code productId}; the outcome goes to the connector's BillingUpdateListener. */
    public abstract void launchBillingFlow(Activity activity, String productId);

    public interface BillingClientStateListener {
        void onBillingSetupFinished(BillingResult result);
    }

    public interface PurchasesResponseListener {
        void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases);
    }

    /** {@code productIds}: the asked-for products the store offers. */
    public interface SkuDetailsResponseListener {
        void onSkuDetailsResponse(BillingResult result, List<String> productIds);
    }

    public interface ConsumeResponseListener {
        void onConsumeResponse(BillingResult result, String purchaseToken);
    }
}
