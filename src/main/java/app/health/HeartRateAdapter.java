/*
 * Gives RecordAdapter the heart rate row layout and edit screen, and fills each row with the date,
 * time and taking state, the rate with gender and age, and the result.
 */
package app.health;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.ixdetix.blood.pressure.sugar.R;
import com.ixdetix.blood.pressure.sugar.activities.EditHeartRateActivity;

import java.util.ArrayList;

/** Lists the heart rate readings; tapping one opens EditHeartRateActivity with it as "myjson". */
public class HeartRateAdapter extends RecordAdapter<HeartRateRecord> {
    public HeartRateAdapter(Activity activity, ArrayList<HeartRateRecord> items) {
        super(activity, items, R.layout.item_heart_rate, EditHeartRateActivity.class);
    }

    @Override
    protected void bind(View view, HeartRateRecord record) {
        setText(view, R.id.heart_rate_item_date, record.date + "  " + record.time + "  " + record.readingTaken);
        // heartRate 72, gender Male and age 30 give "72 bpm  Male, 30".
        setText(view, R.id.heart_rate_item_reading, record.heartRate + " bpm  " + record.gender + ", " + record.age);
        // The label shows result with resultCode in brackets, but its background comes from
        // readingTakenCode, which must be a color string Color.parseColor accepts or the call
        // throws.
        setText(view, R.id.heart_rate_item_result, record.result + " (" + record.resultCode + ")").setBackgroundColor(Color.parseColor(record.readingTakenCode));
    }
}
