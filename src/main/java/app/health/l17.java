package app.health;

import android.content.Context;

import com.jjoe64.graphview.helper.DateAsXAxisLabelFormatter;

/** GraphView's date label formatter under the short name BigGraphActivity writes. */
public class l17 extends DateAsXAxisLabelFormatter {
    public l17(Context context) {
        super(context);
    }
}
