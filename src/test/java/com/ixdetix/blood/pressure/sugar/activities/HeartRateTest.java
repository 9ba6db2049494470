/*
 * Tests the heart rate list, add and edit screens. The save helper sets the age and rate rulers
 * and the gender spinner, then clicks save. Each row shows the reading with gender and age and a
 * rating with its band, which depends on gender and age. Edits update the row in place. The child
 * option only accepts ages 1 to 17, and a refusal keeps the form open and leaves the list
 * unchanged.
 */
package com.ixdetix.blood.pressure.sugar.activities;

import static android.os.Looper.getMainLooper;
import static com.ixdetix.blood.pressure.sugar.activities.BloodGlucoseTest.next;
import static com.ixdetix.blood.pressure.sugar.activities.BloodGlucoseTest.row;
import static com.ixdetix.blood.pressure.sugar.activities.BloodGlucoseTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Spinner;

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
public class HeartRateTest {
    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Sets age, rate and gender (0 Female, 1 Male, 2 Child) on the form and saves it. */
    private void save(Activity form, int ageId, int age, int rateId, int rate, int genderId, int gender, int saveId) {
        ((RulerValuePicker) form.findViewById(ageId)).selectValue(age);
        ((RulerValuePicker) form.findViewById(rateId)).selectValue(rate);
        ((Spinner) form.findViewById(genderId)).setSelection(gender);
        // Save is clicked only after all three inputs are set, so the rating sees the final
        // values.
        form.findViewById(saveId).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Joins a row's reading and rating text with one space.
     */
    private String item(Activity list, int i) {
        return text(row(list, R.id.heartRateList, i), R.id.heart_rate_item_reading) + " " + text(row(list, R.id.heartRateList, i), R.id.heart_rate_item_result);
    }

    @Test
    public void readingsAreListedWithRatingsAndEditsShow() {
        HeartRateActivity list = Robolectric.buildActivity(HeartRateActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        list.findViewById(R.id.addButton).performClick();
        // Female, age 30, rate 75 is rated AVERAGE in the 73-76 band.
        save(next(list, AddHeartRateActivity.class), R.id.agePicker, 30, R.id.heartRatePicker, 75, R.id.genderSpinner, 0, R.id.saveButton);
        // A 16-year-old male is rated by the 13-17 table, and a rate above its band is still saved.
        list.findViewById(R.id.addButton).performClick();
        save(next(list, AddHeartRateActivity.class), R.id.agePicker, 16, R.id.heartRatePicker, 90, R.id.genderSpinner, 1, R.id.saveButton);
        // Rows are listed in the order saved.
        assertEquals("75 bpm  Female, 30 AVERAGE (73-76)", item(list, 0));
        assertEquals("90 bpm  Male, 16 BELOW AVERAGE (55-85)", item(list, 1));

        // Opens the second reading in the edit form.
        row(list, R.id.heartRateList, 1).itemView.performClick();
        EditHeartRateActivity edit = next(list, EditHeartRateActivity.class);
        // The edit form's age ruler starts at the stored age.
        assertEquals(16, ((RulerValuePicker) edit.findViewById(R.id.heart_edit_picker_age)).getCurrentValue());
        // After the edit, the same row shows the new rate, age and rating.
        save(edit, R.id.heart_edit_picker_age, 40, R.id.heart_edit_picker_heart_rate, 60, R.id.heart_edit_spinner_gender, 1, R.id.heart_edit_card_save);
        assertEquals("60 bpm  Male, 40 EXCELLENT (71-75)", item(list, 1));
    }

    @Test
    public void aChildAgedOutsideOneToSeventeenIsRefusedAndTheFormStaysOpen() {
        HeartRateActivity list = Robolectric.buildActivity(HeartRateActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        list.findViewById(R.id.addButton).performClick();
        AddHeartRateActivity add = next(list, AddHeartRateActivity.class);
        // Gender index 2 is Child, and age 25 is outside 1 to 17, so the save is refused and the
        // form stays open.
        save(add, R.id.agePicker, 25, R.id.heartRatePicker, 90, R.id.genderSpinner, 2, R.id.saveButton);
        assertEquals("Please select an age from 1 to 17 for a child.", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // The same form is saved again with age 10, which is accepted and becomes the only row.
        save(add, R.id.agePicker, 10, R.id.heartRatePicker, 90, R.id.genderSpinner, 2, R.id.saveButton);
        assertEquals("90 bpm  Child, 10 AVERAGE (60-95)", item(list, 0));

        row(list, R.id.heartRateList, 0).itemView.performClick();
        EditHeartRateActivity edit = next(list, EditHeartRateActivity.class);
        // The edit form applies the same child age rule: age 18 is refused.
        save(edit, R.id.heart_edit_picker_age, 18, R.id.heart_edit_picker_heart_rate, 70, R.id.heart_edit_spinner_gender, 2, R.id.heart_edit_card_save);
        assertFalse(edit.isFinishing());
        // The refused edit left the stored reading unchanged.
        assertEquals("90 bpm  Child, 10 AVERAGE (60-95)", item(list, 0));
    }
}
