/*
 * Tests the oxygen list, add and edit screens. The save helper enters SpO2 and PaO2 and saves.
 * Each row shows both values and a rating; per the existing comment, the lower band sets the
 * rating when the two readings fall in different bands. Editing a row changes its values and
 * rating in place.
 */
package com.ixdetix.blood.pressure.sugar.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;
import static com.ixdetix.blood.pressure.sugar.activities.BloodGlucoseTest.next;
import static com.ixdetix.blood.pressure.sugar.activities.BloodGlucoseTest.row;
import static com.ixdetix.blood.pressure.sugar.activities.BloodGlucoseTest.text;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdetix.blood.pressure.sugar.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;


@RunWith(RobolectricTestRunner.class)
public class OxygenTest {
    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Sets both fields, saves, then idles so the list has reloaded before rows are read.
     */
    private void save(Activity form, int spo2Id, String spo2, int pao2Id, String pao2, int saveId) {
        ((EditText) form.findViewById(spo2Id)).setText(spo2);
        ((EditText) form.findViewById(pao2Id)).setText(pao2);
        form.findViewById(saveId).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Joins a row's reading and rating text with one space.
     */
    private String listed(Activity list, int i) {
        RecyclerView.ViewHolder holder = row(list, R.id.oxygen_recycler_view, i);
        return text(holder, R.id.oxygen_item_reading) + " " + text(holder, R.id.oxygen_item_result);
    }

    @Test
    public void addedReadingsAreListedWithRatingsAndEditsShow() {
        OxygenActivity list = Robolectric.buildActivity(OxygenActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        // Each pair is SpO2 then PaO2, added through a new add form.
        for (String[] reading : new String[][]{{"95", "70"}, {"80", "45"}}) {
            list.findViewById(R.id.add_oxygen_button).performClick();
            save(next(list, AddOxygenActivity.class), R.id.spo2, reading[0], R.id.pao2, reading[1], R.id.saveButton);
        }
        // SpO2 95 is normal, PaO2 70 mild: the lower band rates it.
        assertEquals("SpO2 95%  PaO2 70 mmHg MILD HYPOXEMIA", listed(list, 0));
        // Both values low gives SEVERE HYPOXEMIA.
        assertEquals("SpO2 80%  PaO2 45 mmHg SEVERE HYPOXEMIA", listed(list, 1));

        row(list, R.id.oxygen_recycler_view, 1).itemView.performClick();
        EditOxygenActivity edit = next(list, EditOxygenActivity.class);
        // The edit form opens with the stored SpO2.
        assertEquals("80", ((EditText) edit.findViewById(R.id.et_eoa_spo2)).getText().toString());
        // The edited row keeps its place in the list and shows the new values and rating.
        save(edit, R.id.et_eoa_spo2, "88", R.id.et_eoa_pao2, "85", R.id.card_eoa_add);
        assertEquals("SpO2 88%  PaO2 85 mmHg MODERATE HYPOXEMIA", listed(list, 1));
    }
}
