/*
 * Binds each reminder row's three texts and its on/off switch; RecordAdapter supplies inflation,
 * tap-to-edit and the item count, and the switch writes changes to both the ReminderItem and
 * HealthDatabase.updateReminderOnOff.
 */
package app.health;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.ixdetix.blood.pressure.sugar.R;
import com.ixdetix.blood.pressure.sugar.activities.EditReminderActivity;

import java.util.ArrayList;

/**
 * Lists the reminders; tapping one opens EditReminderActivity with it as "myjson", and its switch
 * turns it on or off in the database.
 */
public class ReminderAdapter extends RecordAdapter<ReminderItem> {
    public ReminderAdapter(Activity activity, ArrayList<ReminderItem> items) {
        super(activity, items, R.layout.item_reminder, EditReminderActivity.class);
    }

    @Override
    protected void bind(View view, final ReminderItem reminder) {
        setText(view, R.id.reminder_item_title, reminder.time + "  " + reminder.title);
        setText(view, R.id.reminder_item_text, reminder.reminderText + "\n" + reminder.reminderReason);
        setText(view, R.id.reminder_item_days, reminder.remindDays);
        SwitchCompat onOff = view.findViewById(R.id.reminder_item_on_off);
        // Recycled rows still carry the previous reminder's listener; removing it first stops
        // setChecked below from writing the old reminder's state to the database.
        onOff.setOnCheckedChangeListener(null);
        // Any value other than exactly "on", null included, shows the switch off.
        onOff.setChecked("on".equals(reminder.onOff));
        onOff.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                // The in-memory item is updated before the write, so a rebind of this row shows
                // the new state.
                reminder.onOff = checked ? "on" : "off";
                // A new HealthDatabase is created on every toggle.
                new HealthDatabase(activity).updateReminderOnOff(reminder.id, reminder.onOff);
            }
        });
    }
}
