package app.health;

import com.ixdetix.blood.pressure.sugar.EUGeneralHelper;
import com.ixdetix.blood.pressure.sugar.activities.StartActivity;

import java.util.List;

/**
 * The store's answer about the remove-ads product: when it is offered, its purchase flow starts;
 * the outcome reaches StartActivity.onPurchasesUpdated.
 */
public class ProductDetailsListener implements BillingManager.SkuDetailsResponseListener {
    public final StartActivity activity;

    public ProductDetailsListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult result, List<String> productIds) {
        if (result.responseCode == BillingManager.OK && productIds.contains(EUGeneralHelper.removeAdsProductId)) {
            activity.billingClient.launchBillingFlow(activity, EUGeneralHelper.removeAdsProductId);
        }
    }
}
