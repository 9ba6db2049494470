/*
 * Adds two weights through the add form and checks both list rows, then edits the second through
 * the edit screen and checks that its row changes. save fills the weight and notes fields by id,
 * clicks save and idles the main looper, so the list has refreshed before the next assertion; item
 * joins a row's weight and notes texts with a space.
 */
package com.ixdetix.blood.pressure.sugar.activities;

import static android.os.Looper.getMainLooper;
import static com.ixdetix.blood.pressure.sugar.activities.BloodGlucoseTest.next;
import static com.ixdetix.blood.pressure.sugar.activities.BloodGlucoseTest.row;
import static com.ixdetix.blood.pressure.sugar.activities.BloodGlucoseTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.ixdetix.blood.pressure.sugar.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;


@RunWith(RobolectricTestRunner.class)
public class WeightTest {
    @Before
    public void setUp() {
        // Runs AsyncTask work inline, so each save is written before the looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private void save(Activity form, int weightId, String weight, int notesId, String notes, int saveId) {
        ((EditText) form.findViewById(weightId)).setText(weight);
        ((EditText) form.findViewById(notesId)).setText(notes);
        form.findViewById(saveId).performClick();
        // Idling runs the posted work that refreshes the list.
        shadowOf(getMainLooper()).idle();
    }

    private String item(Activity list, int i) {
        return text(row(list, R.id.weight_list, i), R.id.weight_item_weight) + " " + text(row(list, R.id.weight_list, i), R.id.weight_item_notes);
    }

    @Test
    public void addedEntriesAreListedAndEditsShow() {
        WeightActivity list = Robolectric.buildActivity(WeightActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        // Both entries use the notes "kg", so a row reads like "72.5 kg".
        for (String weight : new String[]{"72.5", "71"}) {
            list.findViewById(R.id.fab_add_weight).performClick();
            save(next(list, AddWeightActivity.class), R.id.weight_actual_in, weight, R.id.weight_notes_in, "kg", R.id.save_card);
        }
        // Rows keep insertion order: the first saved weight is row 0.
        assertEquals("72.5 kg", item(list, 0));
        assertEquals("71 kg", item(list, 1));

        row(list, R.id.weight_list, 1).itemView.performClick();
        EditWeightActivity edit = next(list, EditWeightActivity.class);
        // The edit form opens prefilled with the tapped row's weight.
        assertEquals("71", ((EditText) edit.findViewById(R.id.weightTextEdit)).getText().toString());
        save(edit, R.id.weightTextEdit, "70.2", R.id.weightNotesText, "after run", R.id.saveButton);
        // The same list instance shows the edit once the looper is idled, without being rebuilt.
        assertEquals("70.2 after run", item(list, 1));
    }
}
