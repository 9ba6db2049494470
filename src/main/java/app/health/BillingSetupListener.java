package app.health;

import android.app.Activity;

import com.ixdetix.blood.pressure.sugar.activities.StartActivity;

/**
 * Billing connection set up: the start screen notes whether billing is ready.
 */
public class BillingSetupListener implements BillingManager.BillingClientStateListener {
    public final Activity activity;

    public BillingSetupListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        if (activity instanceof StartActivity) {
            ((StartActivity) activity).billingReady = result.responseCode == BillingManager.OK;
        }
    }
}
