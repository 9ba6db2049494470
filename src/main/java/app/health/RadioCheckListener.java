/*
 * Reacts to the BMI editor's unit radio group by writing the unit code, label colours and label
 * texts straight into the activity's fields.
 */
package app.health;

import com.ixdetix.blood.pressure.sugar.R;
import com.ixdetix.blood.pressure.sugar.activities.EditBMICalculateActivity;
import com.ixdetix.blood.pressure.sugar.radiogroupplus.RadioGroupPlus;

/** Switches the BMI editor between kg/m (1) and lb/in (2): unit, labels and their colours. */
public class RadioCheckListener implements RadioGroupPlus.OnCheckedChangeListener {
    public final EditBMICalculateActivity activity;

    public RadioCheckListener(EditBMICalculateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroupPlus group, int checkedId) {
        int white = activity.getResources().getColor(android.R.color.white);
        int brown = activity.getResources().getColor(R.color.brown_400);
        // Any checked id other than radioButton_kg selects lb/in, so a new button added to the
        // group would count as imperial.
        boolean kg = checkedId == R.id.radioButton_kg;
        activity.unitType = kg ? 1 : 2;
        // The selected unit's label turns white and the other brown: picking kg gives kgLabel
        // white and lbLabel brown, and unitType 1.
        activity.kgLabel.setTextColor(kg ? white : brown);
        activity.lbLabel.setTextColor(kg ? brown : white);
        activity.weightUnit.setText(kg ? "Kilogram" : "Pound (Lb)");
        activity.heightLabel.setText(kg ? "Height (Meter) : " : "Height (Inch) : ");
    }
}
