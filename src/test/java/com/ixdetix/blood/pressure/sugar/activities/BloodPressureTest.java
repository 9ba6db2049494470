/*
 * Drives the blood pressure screens with BloodGlucoseTest's next, row and text helpers. Each add
 * sets the systolic, diastolic and pulse rulers on the add form and saves. Rows are bound by hand
 * to read the reading line, the rating and the date line. The cases check that the higher band of
 * systolic and diastolic decides the rating, and that an edit rewrites the reading, rating, arm
 * and position.
 */
package com.ixdetix.blood.pressure.sugar.activities;

import static com.ixdetix.blood.pressure.sugar.activities.BloodGlucoseTest.next;
import static com.ixdetix.blood.pressure.sugar.activities.BloodGlucoseTest.row;
import static com.ixdetix.blood.pressure.sugar.activities.BloodGlucoseTest.text;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Spinner;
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

@RunWith(RobolectricTestRunner.class)
public class BloodPressureTest {
    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * ids lists the systolic ruler, diastolic ruler, pulse ruler and save button, because the add
     * and edit forms use different ids; the pulse is always 72.
     */
    private void save(Activity form, int sys, int dia, int[] ids) {
        ((RulerValuePicker) form.findViewById(ids[0])).selectValue(sys);
        ((RulerValuePicker) form.findViewById(ids[1])).selectValue(dia);
        ((RulerValuePicker) form.findViewById(ids[2])).selectValue(72);
        form.findViewById(ids[3]).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private void add(Activity list, int sys, int dia) {
        list.findViewById(R.id.add_button).performClick();
        save(next(list, AddBloodPressureActivity.class), sys, dia, new int[]{R.id.systolicPicker, R.id.diastolicPicker, R.id.pulsePicker, R.id.saveCard});
    }

    @Test
    public void addedReadingsAreListedWithRatingsAndEditsShow() {
        BloodPressureActivity list = Robolectric.buildActivity(BloodPressureActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        // 130/85 rates PRE HYPERTENSION, which row 0 shows below.
        add(list, 130, 85);
        // 60/65 fell between the rating branches and was not saved.
        add(list, 60, 65);
        int recycler = R.id.recyclerview_log;
        assertEquals(2, ((RecyclerView) list.findViewById(recycler)).getAdapter().getItemCount());
        // The reading line joins "sys/dia mmHg", two spaces and "pulse BPM", e.g. "130/85 mmHg  72
        // BPM".
        assertEquals("130/85 mmHg  72 BPM PRE HYPERTENSION", text(row(list, recycler, 0), R.id.pressure_item_reading) + " " + text(row(list, recycler, 0), R.id.pressure_item_result));
        assertEquals("LOW BLOOD PRESSURE (HYPOTENSION)", text(row(list, recycler, 1), R.id.pressure_item_result));

        row(list, recycler, 0).itemView.performClick();
        EditBloodPressureActivity edit = next(list, EditBloodPressureActivity.class);
        assertEquals("130", ((TextView) edit.findViewById(R.id.systolic_text)).getText().toString());
        ((Spinner) edit.findViewById(R.id.arm_spinner)).setSelection(3);
        save(edit, 185, 115, new int[]{R.id.systolic_picker, R.id.diastolic_picker, R.id.pulse_picker, R.id.save_card});
        // 185/115 rates as a crisis, and the row shows the edited values in place of 130/85.
        assertEquals("185/115 mmHg  72 BPM HIGH BLOOD PRESSURE CRISIS", text(row(list, recycler, 0), R.id.pressure_item_reading) + " " + text(row(list, recycler, 0), R.id.pressure_item_result));
        assertEquals(true, text(row(list, recycler, 0), R.id.pressure_item_date).endsWith("Right wrist, Seated"));
    }

    @Test
    public void theHigherOfSystolicAndDiastolicSetsTheRating() {
        BloodPressureActivity list = Robolectric.buildActivity(BloodPressureActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        // 130/55: the systolic value alone is in the pre band, giving PRE HYPERTENSION; for 135/95
        // the diastolic 95 lifts the rating to stage 1.
        add(list, 130, 55);
        add(list, 135, 95);
        int recycler = R.id.recyclerview_log;
        assertEquals("PRE HYPERTENSION", text(row(list, recycler, 0), R.id.pressure_item_result));
        assertEquals("HIGH BLOOD PRESSURE : STAGE 1 HYPERTENSION", text(row(list, recycler, 1), R.id.pressure_item_result));

        row(list, recycler, 0).itemView.performClick();
        // 190/50: a crisis-level systolic outweighs a low diastolic.
        save(next(list, EditBloodPressureActivity.class), 190, 50, new int[]{R.id.systolic_picker, R.id.diastolic_picker, R.id.pulse_picker, R.id.save_card});
        assertEquals("HIGH BLOOD PRESSURE CRISIS", text(row(list, recycler, 0), R.id.pressure_item_result));
    }
}
