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
import com.ixdetix.blood.pressure.sugar.activities.EditBloodGlucoseActivity;

import java.util.ArrayList;

/** Lists the glucose readings; tapping one opens EditBloodGlucoseActivity with it as "myjson". */
public class GlucoseAdapter extends RecyclerView.Adapter<GlucoseAdapter.Holder> {
    public final Activity activity;
    public final ArrayList<GlucoseReading> items;

    public GlucoseAdapter(Activity activity, ArrayList<GlucoseReading> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_glucose, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final GlucoseReading reading = items.get(position);
        holder.date.setText(reading.date + "  " + reading.time + "  " + reading.readingTaken);
        holder.reading.setText(reading.glucoseReading + " mg/dL");
        holder.result.setText(reading.result);
        holder.result.setBackgroundColor(Color.parseColor(reading.resultCode));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, EditBloodGlucoseActivity.class).putExtra("myjson", new Gson().toJson(reading)));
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
            date = view.findViewById(R.id.glucose_item_date);
            reading = view.findViewById(R.id.glucose_item_reading);
            result = view.findViewById(R.id.glucose_item_result);
        }
    }
}
