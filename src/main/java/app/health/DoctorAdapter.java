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
import com.ixdetix.blood.pressure.sugar.activities.EditDoctorDetailsActivity;

import java.util.ArrayList;

/** Lists the doctors; tapping one opens EditDoctorDetailsActivity with it as "myjson". */
public class DoctorAdapter extends RecyclerView.Adapter<DoctorAdapter.Holder> {
    public final Activity activity;
    public final ArrayList<DoctorRecord> items;

    public DoctorAdapter(Activity activity, ArrayList<DoctorRecord> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_doctor, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final DoctorRecord doctor = items.get(position);
        holder.name.setText(doctor.name + "  " + doctor.qualification + "  " + doctor.specialization);
        holder.contact.setText(doctor.hospitalName + ", " + doctor.address + "\n" + doctor.email + "  " + doctor.officeNumber + "  " + doctor.mobileNumber);
        holder.days.setText(doctor.availableDays);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, EditDoctorDetailsActivity.class).putExtra("myjson", new Gson().toJson(doctor)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView name, contact, days;

        public Holder(View view) {
            super(view);
            name = view.findViewById(R.id.doctor_item_name);
            contact = view.findViewById(R.id.doctor_item_contact);
            days = view.findViewById(R.id.doctor_item_days);
        }
    }
}
