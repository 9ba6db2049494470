package app.health;

import android.view.View;

import com.ixdetix.blood.pressure.sugar.activities.InfoActivity;

/** The feedback row: an e-mail to the developer with the feedback subject and the app version. */
public class FeedbackClickListener implements View.OnClickListener {
    public final InfoActivity activity;

    public FeedbackClickListener(InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ContactClickListener.sendMail(activity, "Feedback " + activity.versionText.getText());
    }
}
