/*
 * Fills each row of the doctor list from one DoctorRecord, passing RecordAdapter the row layout
 * and the edit screen class; gender, age and experience are not shown in the row.
 */
package app.health;

import android.app.Activity;
import android.view.View;

import com.ixdetix.blood.pressure.sugar.R;
import com.ixdetix.blood.pressure.sugar.activities.EditDoctorDetailsActivity;

import java.util.ArrayList;

/** Lists the doctors; tapping one opens EditDoctorDetailsActivity with it as "myjson". */
public class DoctorAdapter extends RecordAdapter<DoctorRecord> {
    public DoctorAdapter(Activity activity, ArrayList<DoctorRecord> items) {
        super(activity, items, R.layout.item_doctor, EditDoctorDetailsActivity.class);
    }

    @Override
    protected void bind(View view, DoctorRecord doctor) {
        setText(view, R.id.doctor_item_name, doctor.name + "  " + doctor.qualification + "  " + doctor.specialization);
        // The contact text spans two lines: hospital and address first, then e-mail, office and
        // mobile numbers after the newline; empty fields still leave their separators.
        setText(view, R.id.doctor_item_contact, doctor.hospitalName + ", " + doctor.address + "\n" + doctor.email + "  " + doctor.officeNumber + "  " + doctor.mobileNumber);
        setText(view, R.id.doctor_item_days, doctor.availableDays);
    }
}
