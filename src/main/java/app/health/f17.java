package app.health;

import android.graphics.Paint;

import com.jjoe64.graphview.GridLabelRenderer;
import com.jjoe64.graphview.LabelFormatter;

/** A GraphView's GridLabelRenderer with the short method names BigGraphActivity calls. */
public class f17 {
    /** GridLabelRenderer.GridStyle under its short name. */
    public static final class a {
        public static final GridLabelRenderer.GridStyle BOTH = GridLabelRenderer.GridStyle.BOTH;
    }

    public final GridLabelRenderer renderer;

    public f17(GridLabelRenderer renderer) {
        this.renderer = renderer;
    }

    public void c() { renderer.reloadStyles(); }

    public void d(int color) { renderer.setGridColor(color); }

    public void e(GridLabelRenderer.GridStyle style) { renderer.setGridStyle(style); }

    public void f(boolean highlight) { renderer.setHighlightZeroLines(highlight); }

    public void g(int color) { renderer.setHorizontalLabelsColor(color); }

    public void h(boolean humanRounding) { renderer.setHumanRounding(humanRounding); }

    public void i(LabelFormatter formatter) { renderer.setLabelFormatter(formatter); }

    public void j(int width) { renderer.setLabelVerticalWidth(width); }

    public void k(int count) { renderer.setNumHorizontalLabels(count); }

    public void l(int count) { renderer.setNumVerticalLabels(count); }

    public void m(float size) { renderer.setTextSize(size); }

    public void n(Paint.Align align) { renderer.setVerticalLabelsAlign(align); }

    public void o(int color) { renderer.setVerticalLabelsColor(color); }
}
