/*
 * Holds the info screen so that a tap on the row can start the privacy policy screen from it.
 */
package app.health;

import android.content.Intent;
import android.view.View;

import com.ixdetix.blood.pressure.sugar.activities.InfoActivity;
import com.ixdetix.blood.pressure.sugar.activities.PrivacyPolicyActivity;

/** The privacy row: opens the privacy policy screen. */
public class PrivacyClickListener implements View.OnClickListener {
    public final InfoActivity activity;

    public PrivacyClickListener(InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The info screen is not finished here, so it stays on the back stack and Back returns to
        // it.
        activity.startActivity(new Intent(activity, PrivacyPolicyActivity.class));
    }
}
