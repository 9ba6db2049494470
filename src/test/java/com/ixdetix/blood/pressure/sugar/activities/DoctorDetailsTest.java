/*
 * Tests the doctor list, add and edit screens. The fill helper sets the four text fields and the
 * weekday picker, then saves. Rows show the chosen days as names, and the edit form reloads both
 * the text and the day selection. The other tests cover refused e-mail and phone values, which
 * store nothing, and the "Dr " prefix added to the name field.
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

import androidx.recyclerview.widget.RecyclerView;

import com.dpro.widgets.WeekdaysPicker;
import com.ixdetix.blood.pressure.sugar.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;


@RunWith(RobolectricTestRunner.class)
public class DoctorDetailsTest {
    /**
     * Field ids in the order fill pairs them with its values: name, address, e-mail, mobile
     * number.
     */
    private static final int[] ADD = {R.id.input_name, R.id.input_address, R.id.input_email, R.id.input_mobile_number};
    /**
     * The edit form's ids for the same four fields, in the same order as ADD.
     */
    private static final int[] EDIT = {R.id.name, R.id.address, R.id.email, R.id.mobile_number};

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Types name, address, e-mail and mobile number into the form's fields, picks the days and saves. */
    private void fill(Activity form, int[] ids, int daysId, int saveId, Integer[] days, String... values) {
        // Values are paired with ids by index, so values must have at least ids.length entries.
        for (int i = 0; i < ids.length; i++)
            ((EditText) form.findViewById(ids[i])).setText(values[i]);
        ((WeekdaysPicker) form.findViewById(daysId)).setSelectedDays(Arrays.asList(days));
        // Idles so the save, the list reload and any toast are done before the caller checks.
        form.findViewById(saveId).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Clicks the list's floating add button and returns the add form it started.
     */
    private AddDoctorDetailsActivity add(Activity list) {
        list.findViewById(R.id.fab_add_doctor).performClick();
        return next(list, AddDoctorDetailsActivity.class);
    }

    @Test
    public void addedDoctorsAreListedWithDaysAndEditsShow() {
        DoctorDetailsActivity list = Robolectric.buildActivity(DoctorDetailsActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        // Day numbers run from 1 for Sunday to 7 for Saturday, so 2 and 6 are Monday and Friday.
        fill(add(list), ADD, R.id.weekdays_picker, R.id.submit_card, new Integer[]{2, 6}, "Dr Ames", "1 High St", "ames@example.org", "5551234567");
        fill(add(list), ADD, R.id.weekdays_picker, R.id.submit_card, new Integer[]{4}, "Dr Bell", "2 Low St", "bell@example.org", "5557654321");
        int rv = R.id.recyclerview_doctor_details;
        // Both doctors are listed in the order saved.
        assertEquals(2, ((RecyclerView) list.findViewById(rv)).getAdapter().getItemCount());
        assertEquals("Monday,Friday", text(row(list, rv, 0), R.id.doctor_item_days));
        assertEquals("Wednesday", text(row(list, rv, 1), R.id.doctor_item_days));

        // Opens the second doctor's row in the edit form.
        row(list, rv, 1).itemView.performClick();
        EditDoctorDetailsActivity edit = next(list, EditDoctorDetailsActivity.class);
        assertEquals("Dr Bell", ((EditText) edit.findViewById(R.id.name)).getText().toString());
        // The picker is restored from the stored days, here only Wednesday (4).
        assertEquals(Arrays.asList(4), ((WeekdaysPicker) edit.findViewById(R.id.available_days)).getSelectedDays());
        // Days 1 and 7 are Sunday and Saturday, as the row then shows.
        fill(edit, EDIT, R.id.available_days, R.id.save, new Integer[]{1, 7}, "Dr Bell Jr", "3 New St", "bell@example.org", "5550000000");
        // The name is trimmed before comparing, so whitespace around it in the row does not
        // matter.
        assertEquals("Dr Bell Jr", text(row(list, rv, 1), R.id.doctor_item_name).trim());
        assertEquals("Sunday,Saturday", text(row(list, rv, 1), R.id.doctor_item_days));
    }

    @Test
    public void wrongPhoneOrEmailIsRefused() {
        DoctorDetailsActivity list = Robolectric.buildActivity(DoctorDetailsActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        AddDoctorDetailsActivity form = add(list);
        // An e-mail with nothing after the @ is refused.
        fill(form, ADD, R.id.weekdays_picker, R.id.submit_card, new Integer[]{2}, "Dr Ames", "1 High St", "ames@", "5551234567");
        assertEquals("Please enter valid email", ShadowToast.getTextOfLatestToast());
        // The same form is refilled with a valid e-mail but a non-numeric number, which is refused
        // next.
        fill(form, ADD, R.id.weekdays_picker, R.id.submit_card, new Integer[]{2}, "Dr Ames", "1 High St", "ames@example.org", "call me");
        assertEquals("Please enter valid number", ShadowToast.getTextOfLatestToast());
        // Neither refused save put a row in the doctor table.
        assertEquals(0, android.database.DatabaseUtils.queryNumEntries(new app.health.HealthDatabase(form).getReadableDatabase(), "doctor"));
    }

    @Test
    public void aNameTypedAfterThePrefixKeepsIt() {
        DoctorDetailsActivity list = Robolectric.buildActivity(DoctorDetailsActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        // Keys are typed into a fresh add form's name field.
        EditText name = add(list).findViewById(R.id.input_name);
        // The first key puts the prefix in; each later key lands at the cursor.
        for (String key : new String[]{"x", "A", "m", "e", "s"})
            name.getText().insert(name.getSelectionEnd(), key);
        // The first key's "x" is not kept: the field holds only the prefix followed by the later
        // keys.
        assertEquals("Dr Ames", name.getText().toString());
    }
}
