/*
 * Adapts the weight list to RecordAdapter: the constructor passes the row layout and the edit
 * screen's class, and bind fills one row from each WeightRecord.
 */
package app.health;

import android.app.Activity;
import android.view.View;

import com.ixdetix.blood.pressure.sugar.R;
import com.ixdetix.blood.pressure.sugar.activities.EditWeightActivity;

import java.util.ArrayList;

/** Lists the weight entries; tapping one opens EditWeightActivity with it as "myjson". */
public class WeightAdapter extends RecordAdapter<WeightRecord> {
    public WeightAdapter(Activity activity, ArrayList<WeightRecord> items) {
        super(activity, items, R.layout.item_weight, EditWeightActivity.class);
    }

    @Override
    protected void bind(View view, WeightRecord record) {
        // Date and time share one text view, joined by two spaces, e.g. "01/02/2024  08:00".
        setText(view, R.id.weight_item_date, record.date + "  " + record.time);
        setText(view, R.id.weight_item_weight, record.weight);
        setText(view, R.id.weight_item_notes, record.notes);
    }
}
