package app.health;

import android.app.Activity;
import android.widget.ArrayAdapter;

import com.ixdetix.blood.pressure.sugar.R;

import java.util.ArrayList;

/**
 * The spinner adapter of the choice lists (gender, meal, limb, posture, unit, mood): one plain
 * text row per item.
 */
public class GenderSpinnerAdapter extends ArrayAdapter<String> {
    public GenderSpinnerAdapter(Activity activity, ArrayList<String> items) {
        super(activity, R.layout.spinner_item, items);
        setDropDownViewResource(R.layout.spinner_item);
    }
}
