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
import com.ixdetix.blood.pressure.sugar.activities.EditBodyTemperatureActivity;

import java.util.ArrayList;

/** Lists the body temperature readings; tapping one opens EditBodyTemperatureActivity with it as "myjson". */
public class BodyTemperatureAdapter extends RecyclerView.Adapter<BodyTemperatureAdapter.Holder> {
    public final Activity activity;
    public final ArrayList<BodyTemperatureRecord> items;

    public BodyTemperatureAdapter(Activity activity, ArrayList<BodyTemperatureRecord> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_body_temperature, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final BodyTemperatureRecord record = items.get(position);
        holder.date.setText(record.date + "  " + record.time);
        holder.reading.setText(record.celsius + " °C  " + record.fahrenheit + " °F");
        holder.result.setText(record.result);
        holder.result.setBackgroundColor(Color.parseColor(record.resultCode));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, EditBodyTemperatureActivity.class).putExtra("myjson", new Gson().toJson(record)));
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
            date = view.findViewById(R.id.temperature_item_date);
            reading = view.findViewById(R.id.temperature_item_reading);
            result = view.findViewById(R.id.temperature_item_result);
        }
    }
}
