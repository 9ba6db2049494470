package app.health;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;

/** Lists records in an item layout; tapping one opens its edit screen with it as "myjson". */
public abstract class RecordAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final ArrayList<T> items;
    private final int itemLayout;
    private final Class<? extends Activity> editScreen;

    protected RecordAdapter(Activity activity, ArrayList<T> items, int itemLayout, Class<? extends Activity> editScreen) {
        this.activity = activity;
        this.items = items;
        this.itemLayout = itemLayout;
        this.editScreen = editScreen;
    }

    /** Shows the record in its item view. */
    protected abstract void bind(View view, T record);

    /** Sets the text of the item view's TextView with the given id and returns that view. */
    protected static TextView setText(View view, int id, String text) {
        TextView textView = view.findViewById(id);
        textView.setText(text);
        return textView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(itemLayout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final T record = items.get(position);
        bind(holder.itemView, record);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, editScreen).putExtra("myjson", new Gson().toJson(record)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
