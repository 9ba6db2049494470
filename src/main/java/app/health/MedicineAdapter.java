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
import com.ixdetix.blood.pressure.sugar.activities.EditMedicineActivity;

import java.util.ArrayList;

/** Lists the medicine log; tapping an entry opens EditMedicineActivity with it as "myjson". */
public class MedicineAdapter extends RecyclerView.Adapter<MedicineAdapter.Holder> {
    public final Activity activity;
    public final ArrayList<MedicineEntry> items;

    public MedicineAdapter(Activity activity, ArrayList<MedicineEntry> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_medicine, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final MedicineEntry entry = items.get(position);
        holder.date.setText(entry.date + "  " + entry.time);
        holder.name.setText(entry.name);
        holder.dose.setText(entry.dosage + " " + entry.unit + ", " + entry.timesADay + " times a day");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, EditMedicineActivity.class).putExtra("myjson", new Gson().toJson(entry)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView date, name, dose;

        public Holder(View view) {
            super(view);
            date = view.findViewById(R.id.medicine_item_date);
            name = view.findViewById(R.id.medicine_item_name);
            dose = view.findViewById(R.id.medicine_item_dose);
        }
    }
}
