package app.health;

import android.util.Log;

import com.ixdetix.blood.pressure.sugar.activities.InfoActivity;

import java.util.List;

/** The store's answer about the remove-ads product; the info screen sells nothing, so it is only logged. */
public class QueryPurchasesListener implements BillingManager.SkuDetailsResponseListener {
    public final InfoActivity activity;

    public QueryPurchasesListener(InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult result, List<String> productIds) {
        Log.d("InfoActivity", "Products offered: " + productIds + " (response " + result.responseCode + ")");
    }
}
