/*
 * Fills the three text views of one row from an OxygenRecord; inflating rows, counting items and
 * the tap-to-edit click all come from RecordAdapter.
 */
package app.health;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.ixdetix.blood.pressure.sugar.R;
import com.ixdetix.blood.pressure.sugar.activities.EditOxygenActivity;

import java.util.ArrayList;

/** Lists the oxygen readings; tapping one opens EditOxygenActivity with it as "myjson". */
public class OxygenAdapter extends RecordAdapter<OxygenRecord> {
    public OxygenAdapter(Activity activity, ArrayList<OxygenRecord> items) {
        super(activity, items, R.layout.item_oxygen, EditOxygenActivity.class);
    }

    @Override
    protected void bind(View view, OxygenRecord reading) {
        setText(view, R.id.oxygen_item_date, reading.date + "  " + reading.time);
        setText(view, R.id.oxygen_item_reading, "SpO2 " + reading.saturation + "%  PaO2 " + reading.partialPressure + " mmHg");
        // resultCode must be a colour string Color.parseColor accepts, such as "#FF0000"; any
        // other value throws IllegalArgumentException while the row binds.
        setText(view, R.id.oxygen_item_result, reading.result).setBackgroundColor(Color.parseColor(reading.resultCode));
    }
}
