/*
 * Fills each row of the body temperature list from one BodyTemperatureRecord, passing
 * RecordAdapter the row layout and the edit screen class.
 */
package app.health;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.ixdetix.blood.pressure.sugar.R;
import com.ixdetix.blood.pressure.sugar.activities.EditBodyTemperatureActivity;

import java.util.ArrayList;

/** Lists the body temperature readings; tapping one opens EditBodyTemperatureActivity with it as "myjson". */
public class BodyTemperatureAdapter extends RecordAdapter<BodyTemperatureRecord> {
    public BodyTemperatureAdapter(Activity activity, ArrayList<BodyTemperatureRecord> items) {
        super(activity, items, R.layout.item_body_temperature, EditBodyTemperatureActivity.class);
    }

    @Override
    protected void bind(View view, BodyTemperatureRecord record) {
        setText(view, R.id.temperature_item_date, record.date + "  " + record.time);
        // Both scales come from the record; nothing is converted here, so "37.0" and "98.6" show
        // as "37.0 °C  98.6 °F".
        setText(view, R.id.temperature_item_reading, record.celsius + " °C  " + record.fahrenheit + " °F");
        // The result label takes its background from resultCode, which must be a color
        // Color.parseColor accepts, such as "#00FF00", or it throws IllegalArgumentException.
        setText(view, R.id.temperature_item_result, record.result).setBackgroundColor(Color.parseColor(record.resultCode));
    }
}
