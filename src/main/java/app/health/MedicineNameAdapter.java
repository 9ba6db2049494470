package app.health;

import android.app.Activity;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/** The name suggestions of the medicine forms: one row per tbl_medicine name, matched by prefix. */
public class MedicineNameAdapter extends ArrayAdapter<String> {
    public MedicineNameAdapter(Activity activity, int layoutId, ArrayList<MedicineEntry2> medicines) {
        super(activity, layoutId, new ArrayList<String>());
        for (MedicineEntry2 medicine : medicines)
            add(medicine.name);
    }
}
