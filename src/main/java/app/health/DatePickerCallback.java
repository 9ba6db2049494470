package app.health;

import android.content.DialogInterface;
import android.util.Log;

/**
 * Cancel listener of the date pickers: a cancelled picker leaves the shown date as it was.
 */
public class DatePickerCallback implements DialogInterface.OnCancelListener {
    public DatePickerCallback(Object owner) {
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Log.d("DatePickerDialog", "Dialog was cancelled");
    }
}
