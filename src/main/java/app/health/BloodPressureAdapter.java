package app.health;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixdetix.blood.pressure.sugar.R;
import com.ixdetix.blood.pressure.sugar.activities.EditBloodPressureActivity;

import java.util.ArrayList;

/** Lists the blood pressure readings; tapping one opens EditBloodPressureActivity with it as "myjson". */
public class BloodPressureAdapter extends RecyclerView.Adapter<BloodPressureAdapter.Holder> {
    public final Activity activity;
    public final ArrayList<PressureRecord> items;

    public BloodPressureAdapter(Activity activity, ArrayList<PressureRecord> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_blood_pressure, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final PressureRecord record = items.get(position);
        holder.date.setText(record.date + "  " + record.time + "  " + record.cuffLocation + ", " + record.bodyPosition);
        holder.reading.setText(record.systolic + "/" + record.diastolic + " mmHg  " + record.pulseRate + " BPM");
        holder.result.setText(record.result);
        holder.result.setBackgroundColor(Color.parseColor(record.resultCode));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, EditBloodPressureActivity.class).putExtra("myjson", new Gson().toJson(record)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView date, reading, result;

        public Holder(View view) {
            super(view);
            date = view.findViewById(R.id.pressure_item_date);
            reading = view.findViewById(R.id.pressure_item_reading);
            result = view.findViewById(R.id.pressure_item_result);
        }
    }
}
