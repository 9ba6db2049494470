package app.health;

import android.app.Activity;
import android.content.Intent;

import com.ixdetix.blood.pressure.sugar.activities.BigGraphActivity;

/**
 * Posted by the statistics screen's stat icons and chart markers: opens the full-screen chart of
 * the metric it names (the "graph" extra BigGraphActivity reads).
 */
public class ChartIconClickTask implements Runnable {
    public final Activity activity;
    public final String graph;

    public ChartIconClickTask(Activity activity, String graph) {
        this.activity = activity;
        this.graph = graph;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, BigGraphActivity.class);
        intent.putExtra("graph", graph);
        activity.startActivity(intent);
    }
}
