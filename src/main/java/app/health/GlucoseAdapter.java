/*
 * Gives RecordAdapter the glucose row layout and edit screen, and fills each row with the date,
 * time and taking state, the value in mg/dL, and the result label on its color.
 */
package app.health;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.ixdetix.blood.pressure.sugar.R;
import com.ixdetix.blood.pressure.sugar.activities.EditBloodGlucoseActivity;

import java.util.ArrayList;

/** Lists the glucose readings; tapping one opens EditBloodGlucoseActivity with it as "myjson". */
public class GlucoseAdapter extends RecordAdapter<GlucoseReading> {
    public GlucoseAdapter(Activity activity, ArrayList<GlucoseReading> items) {
        super(activity, items, R.layout.item_glucose, EditBloodGlucoseActivity.class);
    }

    @Override
    protected void bind(View view, GlucoseReading reading) {
        // Fields are joined by two spaces, e.g. "01/02  08:30 AM  Fasting".
        setText(view, R.id.glucose_item_date, reading.date + "  " + reading.time + "  " + reading.readingTaken);
        setText(view, R.id.glucose_item_reading, reading.glucoseReading + " mg/dL");
        // resultCode must be a string Color.parseColor accepts, such as "#FF0000"; other text
        // makes it throw IllegalArgumentException.
        setText(view, R.id.glucose_item_result, reading.result).setBackgroundColor(Color.parseColor(reading.resultCode));
    }
}
