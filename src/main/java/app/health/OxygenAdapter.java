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
import com.ixdetix.blood.pressure.sugar.activities.EditOxygenActivity;

import java.util.ArrayList;

/** Lists the oxygen readings; tapping one opens EditOxygenActivity with it as "myjson". */
public class OxygenAdapter extends RecyclerView.Adapter<OxygenAdapter.Holder> {
    public final Activity activity;
    public final ArrayList<OxygenRecord> items;

    public OxygenAdapter(Activity activity, ArrayList<OxygenRecord> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_oxygen, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final OxygenRecord reading = items.get(position);
        holder.date.setText(reading.date + "  " + reading.time);
        holder.reading.setText("SpO2 " + reading.saturation + "%  PaO2 " + reading.partialPressure + " mmHg");
        holder.result.setText(reading.result);
        holder.result.setBackgroundColor(Color.parseColor(reading.resultCode));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, EditOxygenActivity.class).putExtra("myjson", new Gson().toJson(reading)));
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
            date = view.findViewById(R.id.oxygen_item_date);
            reading = view.findViewById(R.id.oxygen_item_reading);
            result = view.findViewById(R.id.oxygen_item_result);
        }
    }
}
