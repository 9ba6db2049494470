package app.health;

import android.content.DialogInterface;
import android.util.Log;

/**
 * Cancel listener of the time pickers: a cancelled picker leaves the shown time as it was.
 */
public class TimePickerCallback implements DialogInterface.OnCancelListener {
    public TimePickerCallback(Object owner) {
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Log.d("TimePickerDialog", "Dialog was cancelled");
    }
}
