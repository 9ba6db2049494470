package app.health;

import android.graphics.Paint;

import com.jjoe64.graphview.series.DataPointInterface;
import com.jjoe64.graphview.series.LineGraphSeries;

/** GraphView's LineGraphSeries with the short method names BigGraphActivity calls. */
public class q17<E extends DataPointInterface> extends LineGraphSeries<E> {
    public q17(E[] data) {
        super(data);
    }

    public void i(E point, boolean scrollToEnd, int maxDataPoints) { appendData(point, scrollToEnd, maxDataPoints); }

    public void n(int color) { setColor(color); }

    public void p(Paint paint) { setCustomPaint(paint); }

    public void q(float radius) { setDataPointsRadius(radius); }

    public void r(boolean drawDataPoints) { setDrawDataPoints(drawDataPoints); }

    public void s(int thickness) { setThickness(thickness); }
}
