/*
 * Opens a mail app addressed to the contact address from resources, with a subject made of the
 * given word and the app name, such as "Contact - " followed by the app name.
 */
package app.health;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.ixdetix.blood.pressure.sugar.R;
import com.ixdetix.blood.pressure.sugar.activities.InfoActivity;

/** The contact row: writes an e-mail to the developer. FeedbackClickListener does so with its own subject. */
public class ContactClickListener implements View.OnClickListener {
    public final InfoActivity activity;

    public ContactClickListener(InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        sendMail(activity, "Contact");
    }

    /**
     * Static so any InfoActivity row can send mail with its own subject word.
     */
    public static void sendMail(InfoActivity activity, String subject) {
        // ACTION_SENDTO with a mailto: URI offers only apps that handle e-mail.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.info_contact_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject + " - " + activity.getString(R.string.app_name));
        // With no such app startActivity throws ActivityNotFoundException; the catch turns that
        // into a short toast instead of a crash.
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No e-mail app found", Toast.LENGTH_SHORT).show();
        }
    }
}
