/*
 * Tests the medicine list, add and edit screens. The save helper fills name, unit, dosage and
 * times per day, then saves. Rows show the name and a dose line built from those values.
 * suggestions opens a new add form and reads its name autocomplete, showing that names used in
 * saved medicines are offered.
 */
package com.ixdetix.blood.pressure.sugar.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;
import static com.ixdetix.blood.pressure.sugar.activities.BloodGlucoseTest.next;
import static com.ixdetix.blood.pressure.sugar.activities.BloodGlucoseTest.row;
import static com.ixdetix.blood.pressure.sugar.activities.BloodGlucoseTest.text;

import android.app.Activity;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdetix.blood.pressure.sugar.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;


@RunWith(RobolectricTestRunner.class)
public class MedicineTest {
    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * ids must hold name, unit spinner, dosage and times-per-day field, in that order.
     */
    private void save(Activity form, int[] ids, String name, int unit, String dosage, String times, int saveId) {
        ((EditText) form.findViewById(ids[0])).setText(name);
        ((Spinner) form.findViewById(ids[1])).setSelection(unit);
        ((EditText) form.findViewById(ids[2])).setText(dosage);
        ((EditText) form.findViewById(ids[3])).setText(times);
        form.findViewById(saveId).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Clicks the list's add button and returns the add form it started.
     */
    private AddMedicineActivity add(Activity list) {
        list.findViewById(R.id.add_button).performClick();
        return next(list, AddMedicineActivity.class);
    }

    /**
     * Each call opens another add form and copies every entry of its name field's autocomplete
     * adapter.
     */
    private ArrayList<String> suggestions(Activity list) {
        ListAdapter adapter = ((AutoCompleteTextView) add(list).findViewById(R.id.medicineNameInput_addMedicine)).getAdapter();
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++)
            names.add((String) adapter.getItem(i));
        return names;
    }

    /**
     * Joins the first row's name and dose text as "name: dose".
     */
    private String listed(Activity list) {
        RecyclerView.ViewHolder holder = row(list, R.id.recycler_view, 0);
        return text(holder, R.id.medicine_item_name) + ": " + text(holder, R.id.medicine_item_dose);
    }

    @Test
    public void newNameIsListedAndSuggestedAndEditsShow() {
        MedicineActivity list = Robolectric.buildActivity(MedicineActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        int[] addIds = {R.id.medicineNameInput_addMedicine, R.id.unitSpinner_addActivity, R.id.dosageInput_addMedicine, R.id.timesPerDayInput_addMedicine};
        // Unit index 1 is tablet, giving "2 tablet, 3 times a day".
        save(add(list), addIds, "Zyltrix", 1, "2", "3", R.id.saveButton_addMedicinw);
        assertEquals("Zyltrix: 2 tablet, 3 times a day", listed(list));
        // The saved name is the only suggestion.
        assertEquals("[Zyltrix]", suggestions(list).toString());

        row(list, R.id.recycler_view, 0).itemView.performClick();
        EditMedicineActivity edit = next(list, EditMedicineActivity.class);
        // The edit form is filled from the stored record.
        assertEquals("3", ((EditText) edit.findViewById(R.id.perdayinput)).getText().toString());
        int[] editIds = {R.id.medicinename, R.id.unititem, R.id.dosageinput, R.id.perdayinput};
        save(edit, editIds, "Zyltrix XR", 5, "10", "1", R.id.savebutton);
        // Unit index 5 is ml.
        assertEquals("Zyltrix XR: 10 ml, 1 times a day", listed(list));
        // After the rename, only the new name is suggested.
        assertEquals("[Zyltrix XR]", suggestions(list).toString());
    }
}
