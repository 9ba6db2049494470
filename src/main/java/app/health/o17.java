package app.health;

import com.jjoe64.graphview.series.DataPoint;

/** GraphView's DataPoint under the short name BigGraphActivity writes. */
public class o17 extends DataPoint {
    public o17(double x, double y) {
        super(x, y);
    }
}
