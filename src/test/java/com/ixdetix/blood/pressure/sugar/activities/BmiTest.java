/*
 * Robolectric tests that drive the BMI screens end to end. The list screen opens the add form, the
 * form's rulers and height field are set, and calculate is clicked. The result screen's BMI and
 * rating labels are then read back. Editing goes from a list row into the edit form, and the list
 * row is checked afterwards. The shared helpers next, row and text from BloodGlucoseTest fetch the
 * activity a click started and the views inside list rows.
 */
package com.ixdetix.blood.pressure.sugar.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;
import static com.ixdetix.blood.pressure.sugar.activities.BloodGlucoseTest.next;
import static com.ixdetix.blood.pressure.sugar.activities.BloodGlucoseTest.row;
import static com.ixdetix.blood.pressure.sugar.activities.BloodGlucoseTest.text;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdetix.blood.pressure.sugar.R;
import com.kevalpatel2106.rulerpicker.RulerValuePicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class BmiTest {
    @Before
    public void setUp() {
        // Runs AsyncTask work on the calling thread, so database work started by a click is done
        // before the click returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Takes view ids rather than fixed ones because the add and edit forms name the same fields
     * differently. The looper is idled last so that posted work, such as starting the result
     * screen or refreshing the list, runs before the caller asserts.
     */
    private void calculate(Activity form, int weightId, int weight, int heightId, String height, int calculateId) {
        ((RulerValuePicker) form.findViewById(weightId)).selectValue(weight);
        ((EditText) form.findViewById(heightId)).setText(height);
        form.findViewById(calculateId).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Clicks the list's add button and returns the add form that click started.
     */
    private AddBMICalculateActivity add(Activity list) {
        list.findViewById(R.id.addButton).performClick();
        return next(list, AddBMICalculateActivity.class);
    }

    /**
     * Joins the BMI value and its rating with one space, giving for example "22.86 Normal (healthy
     * weight)".
     */
    private String result(Activity form) {
        BMIResultActivity result = next(form, BMIResultActivity.class);
        return ((TextView) result.findViewById(R.id.bmiTextView)).getText() + " " + ((TextView) result.findViewById(R.id.resultTextView)).getText();
    }

    @Test
    public void metricAndImperialEntriesAreRatedListedAndEdited() {
        // Lets the list screen finish its first load before the add button is used.
        BMIActivity list = Robolectric.buildActivity(BMIActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        AddBMICalculateActivity metric = add(list);
        ((RulerValuePicker) metric.findViewById(R.id.age_picker)).selectValue(35);
        // With metric units, height is in metres: 70 / 1.75² = 70 / 3.0625 = 22.857, shown as
        // 22.86.
        calculate(metric, R.id.weight_picker, 70, R.id.height_input, "1.75", R.id.calculate_button);
        assertEquals("22.86 Normal (healthy weight)", result(metric));

        AddBMICalculateActivity imperial = add(list);
        // Switching to imperial relabels the weight unit, and the height field is then read in
        // inches.
        imperial.findViewById(R.id.imperial_button).performClick();
        assertEquals("Pound (Lb)", ((TextView) imperial.findViewById(R.id.weight_unit)).getText().toString());
        // 200 lb at 70 in gives 703 × 200 / 4900 = 28.69, which the result screen rates as
        // Overweight.
        calculate(imperial, R.id.weight_picker, 200, R.id.height_input, "70", R.id.calculate_button);
        assertEquals("28.69 Overweight", result(imperial));

        int recycler = R.id.recyclerViewLog;
        // Rows are in the order they were saved, so row 0 is the metric entry and row 1 the
        // imperial one. The imperial form's age ruler was never moved, so that row shows 20 years.
        assertEquals(2, ((RecyclerView) list.findViewById(recycler)).getAdapter().getItemCount());
        assertEquals("200.0 lb  70.0 in  20 years", text(row(list, recycler, 1), R.id.bmi_item_values));
        assertEquals("BMI 22.86", text(row(list, recycler, 0), R.id.bmi_item_bmi));

        // Opens the edit form for the metric entry.
        row(list, recycler, 0).itemView.performClick();
        EditBMICalculateActivity edit = next(list, EditBMICalculateActivity.class);
        // Idles so the edit form has filled its fields from the stored record before they are
        // read.
        shadowOf(getMainLooper()).idle();
        assertEquals("1.75", ((EditText) edit.findViewById(R.id.edittext_height)).getText().toString());
        // The rulers' labels show the stored age and weight.
        assertEquals("35 years 70", ((TextView) edit.findViewById(R.id.textview_age_value)).getText() + " "
                + ((TextView) edit.findViewById(R.id.textview_age_unit)).getText() + " " + ((TextView) edit.findViewById(R.id.textview_weight_value)).getText());
        // The edit form uses its own ids. Weight 100 with the same height gives 100 / 3.0625 =
        // 32.65.
        calculate(edit, R.id.floating_picker_weight, 100, R.id.edittext_height, "1.75", R.id.button_calculate);
        assertEquals("32.65 Moderately obese", result(edit));
        // The edited row is updated in place and keeps the stored height and age.
        assertEquals("100.0 kg  1.75 m  35 years", text(row(list, recycler, 0), R.id.bmi_item_values));
    }

    @Test
    public void emptyOrImpossibleHeightIsRefused() {
        // Opened on its own, with no list screen behind it, so the form starts in metric units.
        AddBMICalculateActivity form = Robolectric.buildActivity(AddBMICalculateActivity.class).setup().get();
        // An empty height stops the calculation with a toast.
        calculate(form, R.id.weight_picker, 70, R.id.height_input, "", R.id.calculate_button);
        assertEquals("Please select your height.", ShadowToast.getTextOfLatestToast());
        // In metric units "175" is taken as 175 metres and is refused as an invalid height.
        calculate(form, R.id.weight_picker, 70, R.id.height_input, "175", R.id.calculate_button);
        assertEquals("Invalid height.", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt started a result screen or stored a BMI record.
        assertNull(shadowOf(form).getNextStartedActivity());
        assertEquals(0, new app.health.HealthDatabase(form).getBmiRecords().size());
    }
}
