package app.health;

import android.app.Dialog;
import android.view.View;

import com.ixdetix.blood.pressure.sugar.activities.StartActivity;

/**
 * "Purchase" in the confirm dialog: asks billing for the remove-ads product, whose answer starts the
 * purchase flow.
 */
public class ConfirmPurchaseListener implements View.OnClickListener {
    public final StartActivity activity;
    public final Dialog dialog;

    public ConfirmPurchaseListener(StartActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        StartActivity.queryRemoveAdsDetails(activity);
        dialog.dismiss();
    }
}
