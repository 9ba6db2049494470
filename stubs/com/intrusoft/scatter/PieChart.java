// Stand-in for the Scatter pie chart library's PieChart (com.intrusoft.scatter, served by no registry): draws the slices it is given.
package com.intrusoft.scatter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private List<? extends ChartData> slices = new ArrayList<>();
    private boolean withPercent;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setChartData(List<? extends ChartData> slices) {
        this.slices = slices;
        invalidate();
    }

    /** true: each slice takes its partInPercent of the circle; false: the slices share the whole circle by their parts. */
    public void partitionWithPercent(boolean withPercent) {
        this.withPercent = withPercent;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = 0;
        for (ChartData slice : slices)
            total += slice.partInPercent;
        float radius = Math.min(getWidth(), getHeight()) / 2f, cx = getWidth() / 2f, cy = getHeight() / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float start = -90;
        for (ChartData slice : slices) {
            float sweep = withPercent || total == 0 ? slice.partInPercent * 3.6f : slice.partInPercent / total * 360;
            paint.setColor(slice.backgroundColor);
            canvas.drawArc(oval, start, sweep, true, paint);
            double middle = Math.toRadians(start + sweep / 2);
            paint.setColor(slice.textColor);
            canvas.drawText(slice.displayText, cx + (float) Math.cos(middle) * radius * 0.65f, cy + (float) Math.sin(middle) * radius * 0.65f, paint);
            start += sweep;
        }
    }
}
