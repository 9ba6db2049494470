/*
 * Tests the body temperature list, add and edit screens. Each form has a Celsius and a Fahrenheit
 * field, and the field typed into supplies the value while the other field is filled by
 * conversion. Readings are saved through the list's add button, then checked in the list rows with
 * both units and the rating. One reading is then edited through the edit form. A last test checks
 * that a form holding only decimal points is refused and nothing is stored.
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
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdetix.blood.pressure.sugar.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import app.health.HealthDatabase;


@RunWith(RobolectricTestRunner.class)
public class BodyTemperatureTest {
    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Types the value into the field as a user would (focus, then text), then saves. */
    private void save(Activity form, int field, String value, int saveId) {
        // The form is found anew on each call, so the helper works for both the add and the edit
        // screen.
        EditText input = form.findViewById(field);
        input.requestFocus();
        input.setText(value);
        form.findViewById(saveId).performClick();
        // Idles the main looper so the save and the list reload have finished before the rows are
        // read.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void addedReadingsAreListedWithBothUnitsAndRatingsAndEditsShow() {
        BodyTemperatureActivity list = Robolectric.buildActivity(BodyTemperatureActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        // 36.0 °C fell between the rating branches and was not saved.
        list.findViewById(R.id.add_temperature_button).performClick();
        // The Fahrenheit value is derived by conversion: 36 × 9/5 + 32 = 96.8.
        save(next(list, AddBodyTemperatureActivity.class), R.id.celsiusInputField, "36.0", R.id.saveCard);
        list.findViewById(R.id.add_temperature_button).performClick();
        // Here Fahrenheit is typed and Celsius is derived: (100 − 32) × 5/9 = 37.77778.
        save(next(list, AddBodyTemperatureActivity.class), R.id.fahrenheitInputField, "100", R.id.saveCard);
        int recycler = R.id.recyclerview_temperature;
        // Both readings are listed, oldest first.
        assertEquals(2, ((RecyclerView) list.findViewById(recycler)).getAdapter().getItemCount());
        assertEquals("36.0 °C  96.8 °F NORMAL", text(row(list, recycler, 0), R.id.temperature_item_reading) + " " + text(row(list, recycler, 0), R.id.temperature_item_result));
        // The °F typed stays as typed: the converted °C does not write "100.0" back into it.
        assertEquals("37.77778 °C  100 °F FEVER (HYPERTHERMIA)", text(row(list, recycler, 1), R.id.temperature_item_reading) + " " + text(row(list, recycler, 1), R.id.temperature_item_result));

        // The edit form opens with the stored Fahrenheit value already in its field.
        row(list, recycler, 0).itemView.performClick();
        EditBodyTemperatureActivity edit = next(list, EditBodyTemperatureActivity.class);
        assertEquals("96.8", ((EditText) edit.findViewById(R.id.fahrenheit_input)).getText().toString());
        // 38 × 9/5 + 32 = 100.4, and the rating moves from NORMAL to fever.
        save(edit, R.id.celsius_input, "38.0", R.id.save_card);
        assertEquals("38.0 °C  100.4 °F FEVER (HYPERTHERMIA)", text(row(list, recycler, 0), R.id.temperature_item_reading) + " " + text(row(list, recycler, 0), R.id.temperature_item_result));
    }

    @Test
    public void aLoneDecimalPointInEitherUnitIsRefusedOnSave() {
        BodyTemperatureActivity list = Robolectric.buildActivity(BodyTemperatureActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        list.findViewById(R.id.add_temperature_button).performClick();
        AddBodyTemperatureActivity add = next(list, AddBodyTemperatureActivity.class);
        // The Celsius field gets "." first, then save puts "." into the Fahrenheit field, so both
        // units hold only a point when save is clicked.
        EditText celsius = add.findViewById(R.id.celsiusInputField);
        celsius.requestFocus();
        celsius.setText(".");
        save(add, R.id.fahrenheitInputField, ".", R.id.saveCard);
        assertEquals("Please enter temperature value.", ShadowToast.getTextOfLatestToast());
        // The form stays open after the refusal, and the empty table shows no record was written.
        assertFalse(add.isFinishing());
        assertEquals(0, new HealthDatabase(add).getAllBodyTemperatures().size());
    }
}
