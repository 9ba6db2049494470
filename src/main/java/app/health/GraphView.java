package app.health;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.jjoe64.graphview.series.Series;

/**
 * The full-screen chart's view: holds a real GraphView and takes the short method names
 * BigGraphActivity calls on it, its viewport and its grid renderer.
 */
public class GraphView extends FrameLayout {
    public final com.jjoe64.graphview.GraphView chart;

    public GraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        chart = new com.jjoe64.graphview.GraphView(context);
        addView(chart, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void a(Series series) { chart.addSeries(series); }

    public Viewport getViewport() { return new Viewport(chart.getViewport()); }

    public f17 getGridLabelRenderer() { return new f17(chart.getGridLabelRenderer()); }

    /** The chart's Viewport under the short method names. */
    public static class Viewport {
        public final com.jjoe64.graphview.Viewport viewport;

        public Viewport(com.jjoe64.graphview.Viewport viewport) {
            this.viewport = viewport;
        }

        public void e(double maxX) { viewport.setMaxX(maxX); }

        public void f(double maxY) { viewport.setMaxY(maxY); }

        public void g(double minX) { viewport.setMinX(minX); }

        public void h(double minY) { viewport.setMinY(minY); }

        public void i(boolean manual) { viewport.setXAxisBoundsManual(manual); }

        public void j(boolean manual) { viewport.setYAxisBoundsManual(manual); }
    }
}
