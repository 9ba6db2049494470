package app.health;

import android.app.Activity;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/** The name suggestions of the medicine forms: one row per tbl_medicine name, matched by prefix. */
public class MedicineNameAdapter extends ArrayAdapter<String> {
    public MedicineNameAdapter(Activity activity, int layoutId, ArrayList<MedicineNameEntry> medicines) {
        super(activity, layoutId, new ArrayList<String>());
        for (MedicineNameEntry medicine : medicines)
            add(medicine.name);
    }
}
