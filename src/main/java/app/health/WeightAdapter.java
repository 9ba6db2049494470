package app.health;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixdetix.blood.pressure.sugar.R;
import com.ixdetix.blood.pressure.sugar.activities.EditWeightActivity;

import java.util.ArrayList;

/** Lists the weight entries; tapping one opens EditWeightActivity with it as "myjson". */
public class WeightAdapter extends RecyclerView.Adapter<WeightAdapter.Holder> {
    public final Activity activity;
    public final ArrayList<WeightRecord> items;

    public WeightAdapter(Activity activity, ArrayList<WeightRecord> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_weight, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final WeightRecord record = items.get(position);
        holder.date.setText(record.date + "  " + record.time);
        holder.weight.setText(record.weight);
        holder.notes.setText(record.notes);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, EditWeightActivity.class).putExtra("myjson", new Gson().toJson(record)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView date, weight, notes;

        public Holder(View view) {
            super(view);
            date = view.findViewById(R.id.weight_item_date);
            weight = view.findViewById(R.id.weight_item_weight);
            notes = view.findViewById(R.id.weight_item_notes);
        }
    }
}
