package app.health;

import android.view.View;

import com.ixdetix.blood.pressure.sugar.activities.InfoActivity;

/** The terms row: shows the open-source notices and their licences. */
public class TermsClickListener implements View.OnClickListener {
    public final InfoActivity activity;

    public TermsClickListener(InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        InfoActivity.showNotices(activity);
    }
}
