/*
 * Cancel button of the purchase confirm dialog: it only dismisses the dialog, so no billing
 * request starts, unlike ConfirmPurchaseListener.
 */
package app.health;

import android.app.Dialog;
import android.view.View;

import com.ixdetix.blood.pressure.sugar.activities.StartActivity;

public class CancelPurchaseListener implements View.OnClickListener {
    public final StartActivity activity;
    public final Dialog dialog;

    public CancelPurchaseListener(StartActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
