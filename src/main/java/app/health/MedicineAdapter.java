/*
 * Gives RecordAdapter the medicine row layout and edit screen, and fills each row with the date
 * and time, the medicine name, and the dose schedule.
 */
package app.health;

import android.app.Activity;
import android.view.View;

import com.ixdetix.blood.pressure.sugar.R;
import com.ixdetix.blood.pressure.sugar.activities.EditMedicineActivity;

import java.util.ArrayList;

/** Lists the medicine log; tapping an entry opens EditMedicineActivity with it as "myjson". */
public class MedicineAdapter extends RecordAdapter<MedicineEntry> {
    public MedicineAdapter(Activity activity, ArrayList<MedicineEntry> items) {
        super(activity, items, R.layout.item_medicine, EditMedicineActivity.class);
    }

    @Override
    protected void bind(View view, MedicineEntry entry) {
        setText(view, R.id.medicine_item_date, entry.date + "  " + entry.time);
        setText(view, R.id.medicine_item_name, entry.name);
        // dosage 500, unit mg and timesADay 2 give "500 mg, 2 times a day"; the same wording is
        // used when timesADay is 1.
        setText(view, R.id.medicine_item_dose, entry.dosage + " " + entry.unit + ", " + entry.timesADay + " times a day");
    }
}
