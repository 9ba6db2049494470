/*
 * Drives the glucose screens end to end. The list's add button opens the add form, where a ruler
 * value, a meal position and an HbA1c text are saved. The list's RecyclerView rows are then bound
 * by hand to read the reading and the rating. AsyncTasks run inline and each save idles the main
 * looper, so the list has refreshed before it is read. next, row and text are shared with
 * BloodPressureTest.
 */
package com.ixdetix.blood.pressure.sugar.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowToast;

import app.health.HealthDatabase;


@RunWith(RobolectricTestRunner.class)
public class BloodGlucoseTest {
    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Consumes the intent the screen last started, asserts its target class, and builds that
     * activity with the same intent so its extras arrive; throws NullPointerException if nothing
     * was started.
     */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Binds row i of the list's RecyclerView and returns its reading and rating texts. */
    static RecyclerView.ViewHolder row(Activity list, int listId, int i) {
        RecyclerView rv = list.findViewById(listId);
        // Creating and binding a holder directly reads a row even when the RecyclerView has laid
        // out none; view type 0 is passed for every row.
        RecyclerView.ViewHolder holder = rv.getAdapter().createViewHolder(rv, 0);
        rv.getAdapter().bindViewHolder(holder, i);
        return holder;
    }

    static String text(RecyclerView.ViewHolder holder, int id) {
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /**
     * Selects the ruler value, clicks save, then idles the looper so posted work such as finishing
     * the form and refreshing the list runs.
     */
    private void save(Activity form, int ruler, int rulerId, int saveId) {
        ((RulerValuePicker) form.findViewById(rulerId)).selectValue(ruler);
        form.findViewById(saveId).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * meal is a spinner position and hba1c the text typed into glucoseInput; the list screen must
     * be the one whose click is read.
     */
    private void add(Activity list, int ruler, int meal, String hba1c) {
        list.findViewById(R.id.addGlucoseButton).performClick();
        AddBloodGlucoseActivity add = next(list, AddBloodGlucoseActivity.class);
        ((Spinner) add.findViewById(R.id.mealTypeSpinner)).setSelection(meal);
        ((EditText) add.findViewById(R.id.glucoseInput)).setText(hba1c);
        save(add, ruler, R.id.glucoseRulerPicker, R.id.saveCard);
    }

    @Test
    public void addedReadingsAreListedWithRatingsAndEditsShow() {
        BloodGlucoseActivity list = Robolectric.buildActivity(BloodGlucoseActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        // Pre-meal 90 is NORMAL, HbA1c 6.0 is PRE DIABETES: the ruler alone rates it.
        add(list, 90, 0, "6.0");
        // Position 1 with 200 rates DIABETES, and an empty HbA1c is accepted.
        add(list, 200, 1, "");
        int recycler = R.id.recyclerViewGlucoseLog;
        // Both saves reached the list in insertion order, so row 0 is the 90 reading.
        assertEquals(2, ((RecyclerView) list.findViewById(recycler)).getAdapter().getItemCount());
        assertEquals("90 mg/dL NORMAL", text(row(list, recycler, 0), R.id.glucose_item_reading) + " " + text(row(list, recycler, 0), R.id.glucose_item_result));
        assertEquals("DIABETES", text(row(list, recycler, 1), R.id.glucose_item_result));

        // Clicking a bound row's view opens the edit form for that entry.
        row(list, recycler, 0).itemView.performClick();
        EditBloodGlucoseActivity edit = next(list, EditBloodGlucoseActivity.class);
        // The edit form is prefilled with the stored HbA1c text.
        assertEquals("6.0", ((EditText) edit.findViewById(R.id.eu_edit_blood_glucose_hba1c_input)).getText().toString());
        // Saving 150 replaces row 0's reading, and its rating is recomputed to DIABETES.
        save(edit, 150, R.id.eu_edit_blood_glucose_ruler, R.id.eu_edit_blood_glucose_card_view_2);
        assertEquals("150 mg/dL DIABETES", text(row(list, recycler, 0), R.id.glucose_item_reading) + " " + text(row(list, recycler, 0), R.id.glucose_item_result));
    }

    @Test
    public void aLoneDecimalPointAsHbA1cIsRefusedOnSave() {
        BloodGlucoseActivity list = Robolectric.buildActivity(BloodGlucoseActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        list.findViewById(R.id.addGlucoseButton).performClick();
        AddBloodGlucoseActivity add = next(list, AddBloodGlucoseActivity.class);
        ((EditText) add.findViewById(R.id.glucoseInput)).setText(".");
        // A lone point yields no estimate, so the field stays empty.
        assertEquals("", ((TextView) add.findViewById(R.id.estimatedA1cText)).getText().toString());
        save(add, 90, R.id.glucoseRulerPicker, R.id.saveCard);
        // The refused save leaves the form open and writes no row.
        assertEquals("Invalid HbA1c.", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertEquals(0, new HealthDatabase(add).getAllBloodGlucoseRecords().size());
    }
}
