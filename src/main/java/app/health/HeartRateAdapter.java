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
import com.ixdetix.blood.pressure.sugar.activities.EditHeartRateActivity;

import java.util.ArrayList;

/** Lists the heart rate readings; tapping one opens EditHeartRateActivity with it as "myjson". */
public class HeartRateAdapter extends RecyclerView.Adapter<HeartRateAdapter.Holder> {
    public final Activity activity;
    public final ArrayList<HeartRateRecord> items;

    public HeartRateAdapter(Activity activity, ArrayList<HeartRateRecord> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_heart_rate, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final HeartRateRecord record = items.get(position);
        holder.date.setText(record.date + "  " + record.time + "  " + record.readingTaken);
        holder.reading.setText(record.heartRate + " bpm  " + record.gender + ", " + record.age);
        holder.result.setText(record.result + " (" + record.resultCode + ")");
        holder.result.setBackgroundColor(Color.parseColor(record.readingTakenCode));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, EditHeartRateActivity.class).putExtra("myjson", new Gson().toJson(record)));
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
            date = view.findViewById(R.id.heart_rate_item_date);
            reading = view.findViewById(R.id.heart_rate_item_reading);
            result = view.findViewById(R.id.heart_rate_item_result);
        }
    }
}
