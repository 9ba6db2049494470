/*
 * Fills each row of the blood pressure list from one PressureRecord; the constructor hands
 * RecordAdapter the row layout and the edit screen class, and bind only writes text and color.
 */
package app.health;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.ixdetix.blood.pressure.sugar.R;
import com.ixdetix.blood.pressure.sugar.activities.EditBloodPressureActivity;

import java.util.ArrayList;

/** Lists the blood pressure readings; tapping one opens EditBloodPressureActivity with it as "myjson". */
public class BloodPressureAdapter extends RecordAdapter<PressureRecord> {
    public BloodPressureAdapter(Activity activity, ArrayList<PressureRecord> items) {
        super(activity, items, R.layout.item_blood_pressure, EditBloodPressureActivity.class);
    }

    @Override
    protected void bind(View view, PressureRecord record) {
        setText(view, R.id.pressure_item_date, record.date + "  " + record.time + "  " + record.cuffLocation + ", " + record.bodyPosition);
        // Example: systolic "120", diastolic "80" and pulseRate "72" show as "120/80 mmHg  72
        // BPM".
        setText(view, R.id.pressure_item_reading, record.systolic + "/" + record.diastolic + " mmHg  " + record.pulseRate + " BPM");
        // setText returns the view it filled, so the result label also takes its background from
        // resultCode; that string must be a color Color.parseColor accepts, such as "#FF0000", or
        // it throws IllegalArgumentException.
        setText(view, R.id.pressure_item_result, record.result).setBackgroundColor(Color.parseColor(record.resultCode));
    }
}
