/*
 * Keeps AddBMICalculateActivity's unitSystem and its weight and height labels in step with the
 * selected radio button.
 */
package app.health;

import com.ixdetix.blood.pressure.sugar.R;
import com.ixdetix.blood.pressure.sugar.activities.AddBMICalculateActivity;
import com.ixdetix.blood.pressure.sugar.radiogroupplus.RadioGroupPlus;

/** Switches the BMI form between metric (1: kg, m) and imperial (2: lb, in) and its labels. */
public class UnitCheckedChangeListener implements RadioGroupPlus.OnCheckedChangeListener {
    public final AddBMICalculateActivity activity;

    public UnitCheckedChangeListener(AddBMICalculateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroupPlus group, int checkedId) {
        // Any id other than metric_button selects imperial, so every other button in the group
        // means unitSystem 2, "Pound (Lb)" and inches.
        if (checkedId == R.id.metric_button) {
            // Picking the metric button gives unitSystem 1 with "Kilogram" and "Height (Meter) : "
            // as the labels.
            activity.unitSystem = 1;
            activity.weightUnit.setText("Kilogram");
            activity.heightLabel.setText("Height (Meter) : ");
        } else {
            activity.unitSystem = 2;
            activity.weightUnit.setText("Pound (Lb)");
            activity.heightLabel.setText("Height (Inch) : ");
        }
    }
}
