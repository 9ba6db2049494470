package app.health;

import android.view.View;

import com.ixdetix.blood.pressure.sugar.activities.InfoActivity;

/** The EEA row: asks the ads consent question again, so the user can change the answer. */
public class EeaClickListener implements View.OnClickListener {
    public final InfoActivity activity;

    public EeaClickListener(InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ConsentManager.requestConsent(activity, activity);
    }
}
