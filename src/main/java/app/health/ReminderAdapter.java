package app.health;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixdetix.blood.pressure.sugar.R;
import com.ixdetix.blood.pressure.sugar.activities.EditReminderActivity;

import java.util.ArrayList;

/**
 * Lists the reminders; tapping one opens EditReminderActivity with it as "myjson", and its switch
 * turns it on or off in the database.
 */
public class ReminderAdapter extends RecyclerView.Adapter<ReminderAdapter.Holder> {
    public final Activity activity;
    public final ArrayList<ReminderItem> items;

    public ReminderAdapter(Activity activity, ArrayList<ReminderItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_reminder, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final ReminderItem reminder = items.get(position);
        holder.title.setText(reminder.time + "  " + reminder.title);
        holder.text.setText(reminder.reminderText + "\n" + reminder.reminderReason);
        holder.days.setText(reminder.remindDays);
        holder.onOff.setOnCheckedChangeListener(null);
        holder.onOff.setChecked("on".equals(reminder.onOff));
        holder.onOff.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                reminder.onOff = checked ? "on" : "off";
                new HealthDatabase(activity).updateReminderOnOff(reminder.id, reminder.onOff);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, EditReminderActivity.class).putExtra("myjson", new Gson().toJson(reminder)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView title, text, days;
        public final SwitchCompat onOff;

        public Holder(View view) {
            super(view);
            title = view.findViewById(R.id.reminder_item_title);
            text = view.findViewById(R.id.reminder_item_text);
            days = view.findViewById(R.id.reminder_item_days);
            onOff = view.findViewById(R.id.reminder_item_on_off);
        }
    }
}
