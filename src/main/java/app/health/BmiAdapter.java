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
import com.ixdetix.blood.pressure.sugar.activities.EditBMICalculateActivity;

import java.util.ArrayList;

/** Lists the BMI calculations; tapping one opens EditBMICalculateActivity with it as "myjson". */
public class BmiAdapter extends RecyclerView.Adapter<BmiAdapter.Holder> {
    public final Activity activity;
    public final ArrayList<BmiRecord> items;

    public BmiAdapter(Activity activity, ArrayList<BmiRecord> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_bmi, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final BmiRecord record = items.get(position);
        holder.date.setText(record.date);
        holder.values.setText(record.weight + " " + record.weightUnit + "  " + record.height + " " + record.heightUnit + "  " + record.age + " years");
        holder.bmi.setText("BMI " + record.bmi);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, EditBMICalculateActivity.class).putExtra("myjson", new Gson().toJson(record)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView date, values, bmi;

        public Holder(View view) {
            super(view);
            date = view.findViewById(R.id.bmi_item_date);
            values = view.findViewById(R.id.bmi_item_values);
            bmi = view.findViewById(R.id.bmi_item_bmi);
        }
    }
}
