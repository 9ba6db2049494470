/*
 * Fills each row of the BMI list from one BmiRecord, passing RecordAdapter the row layout and the
 * edit screen class.
 */
package app.health;

import android.app.Activity;
import android.view.View;

import com.ixdetix.blood.pressure.sugar.R;
import com.ixdetix.blood.pressure.sugar.activities.EditBMICalculateActivity;

import java.util.ArrayList;
import java.util.Locale;

/** Lists the BMI calculations; tapping one opens EditBMICalculateActivity with it as "myjson". */
public class BmiAdapter extends RecordAdapter<BmiRecord> {
    public BmiAdapter(Activity activity, ArrayList<BmiRecord> items) {
        super(activity, items, R.layout.item_bmi, EditBMICalculateActivity.class);
    }

    @Override
    protected void bind(View view, BmiRecord record) {
        setText(view, R.id.bmi_item_date, record.date);
        setText(view, R.id.bmi_item_values, record.weight + " " + record.weightUnit + "  " + record.height + " " + record.heightUnit + "  " + record.age + " years");
        // bmi is kept as text and parsed again only for display; Locale.US keeps a decimal point,
        // so "24.6913" shows as "BMI 24.69", and text Float.parseFloat cannot read throws
        // NumberFormatException.
        setText(view, R.id.bmi_item_bmi, "BMI " + String.format(Locale.US, "%.2f", Float.parseFloat(record.bmi)));
    }
}
