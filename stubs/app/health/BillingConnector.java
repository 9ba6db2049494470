// Stand-in for the Play Billing client implementation (BillingClientImpl) under the name the app calls it by: it answers unpaid.
package app.health;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

/** Connects at once; every answer is posted to the main looper, as the billing library does. */
public class BillingConnector extends BillingManager {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final BillingUpdateListener updateListener;

    /**
     * The version, pending-purchase flag and context are ignored here; the real client uses the
     * context to bind to the Play Store billing service.
     */
    public BillingConnector(String versionOverride, boolean enablePendingPurchases, Context context, BillingUpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        handler.post(() -> listener.onBillingSetupFinished(new BillingResult(OK)));
    }

    @Override
    public void queryPurchases(String productType, PurchasesResponseListener listener) {
        List<Purchase> owned = "inapp".equals(productType) ? new ArrayList<>(purchases) : new ArrayList<>();
        handler.post(() -> listener.onQueryPurchasesResponse(new BillingResult(OK), owned));
    }

    @Override
    public void queryRemoveAdsProductDetailsAsync(ProductQueryParams params, SkuDetailsResponseListener listener) {
        handler.post(() -> listener.onSkuDetailsResponse(new BillingResult(OK), new ArrayList<>()));
    }

    @Override
    public void queryPurchasesAsync(PurchaseQueryParams params, SkuDetailsResponseListener listener) {
        handler.post(() -> listener.onSkuDetailsResponse(new BillingResult(OK), new ArrayList<>()));
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        boolean consumed = purchases.removeIf(p -> params.purchaseToken.equals(p.b()));
        handler.post(() -> listener.onConsumeResponse(new BillingResult(consumed ? OK : ITEM_NOT_OWNED), params.purchaseToken));
    }

    @Override
    public void launchBillingFlow(Activity activity, String productId) {
        // The real flow opens the store's purchase screen; here the listener hears
        // ITEM_UNAVAILABLE with a null list.
        handler.post(() -> updateListener.onPurchasesUpdated(new BillingResult(ITEM_UNAVAILABLE), null));
    }
}
