/*
 * Binds each ExportedFile to an inflated item_exported_file row, showing its name, last change and
 * size, and gives the row a click handler that sends an ACTION_VIEW chooser for the file.
 * getItemCount reads the list passed in, so changes to that list show after the usual notify
 * calls.
 */
package app.health;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdetix.blood.pressure.sugar.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/** Lists the exported files (name, date, size); tapping one opens it in a viewer app. */
public class ExportedFileAdapter extends RecyclerView.Adapter<ExportedFileAdapter.Holder> {
    public final Activity activity;
    public final ArrayList<ExportedFile> items;

    public ExportedFileAdapter(Activity activity, ArrayList<ExportedFile> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies its
        // layout params.
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_exported_file, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // file is final so the listener below keeps this position's item; each bind sets a new
        // listener, so a recycled holder never opens the file it showed before.
        final ExportedFile file = items.get(position);
        holder.name.setText(file.name);
        // hh with aa gives a 12-hour clock with a marker, so a change at 14:05 shows its time as
        // 02:05 PM; Locale.US keeps ASCII digits and the AM/PM marker whatever the device
        // language.
        holder.date.setText(new SimpleDateFormat("dd/MM/yyyy hh:mm aa", Locale.US).format(file.lastModified));
        // formatShortFileSize rounds the byte count and adds a unit, using the activity's
        // resources for the format.
        holder.size.setText(Formatter.formatShortFileSize(activity, file.size));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A file:// uri, which DataExportActivity allows by lifting the FileUriExposed check.
                String type = file.name.endsWith(".pdf") ? "application/pdf" : file.name.endsWith(".xls") ? "application/vnd.ms-excel" : "text/plain";
                // The type follows the name's ending, case-sensitively: "report.xls" gives
                // vnd.ms-excel, while "REPORT.PDF" or "notes.csv" fall through to text/plain.
                Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File(file.path)), type);
                // The chooser asks the user to pick an app each time, titled with the file name.
                activity.startActivity(Intent.createChooser(intent, file.name));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Finds the three TextViews once per inflated row, so binding does not search the view tree
     * again.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView name, date, size;

        public Holder(View view) {
            super(view);
            name = view.findViewById(R.id.exported_file_name);
            date = view.findViewById(R.id.exported_file_date);
            size = view.findViewById(R.id.exported_file_size);
        }
    }
}
