// Stand-in for the ruler-picker library's RulerValuePicker (com.kevalpatel2106.rulerpicker, served by no registry): a ruler bar holding a value in a range.
package com.kevalpatel2106.rulerpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** Range 0..100 unless the layout sets {@code app:min_value} / {@code app:max_value}; dragging picks a value. */
public class RulerValuePicker extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int min = 0, max = 100, value;
    private float longRatio = 0.6f, shortRatio = 0.4f;
    private RulerValuePickerListener listener;

    public RulerValuePicker(Context context) {
        this(context, null);
    }

    public RulerValuePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("min_value".equals(attrs.getAttributeName(i)))
                min = attrs.getAttributeIntValue(i, min);
            else if ("max_value".equals(attrs.getAttributeName(i)))
                max = attrs.getAttributeIntValue(i, max);
        }
        value = min;
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setMinMaxValue(int min, int max) {
        this.min = min;
        this.max = max;
        value = Math.max(min, Math.min(max, value));
        invalidate();
    }

    /**
     * Moves the indicator to {@code value}, kept within the range, and tells the listener after
     * the current frame, once the ruler has settled: a listener set later in the same setup hears it.
     */
    public void selectValue(int value) {
        this.value = Math.max(min, Math.min(max, value));
        invalidate();
        post(() -> {
            if (listener != null)
                listener.onValueChange(this.value);
        });
    }

    public int getCurrentValue() {
        return value;
    }

    /** Tick heights as parts of the view's height: every tenth value long, the others short. */
    public void setIndicatorHeight(float longRatio, float shortRatio) {
        this.longRatio = longRatio;
        this.shortRatio = shortRatio;
        invalidate();
    }

    public void setValuePickerListener(RulerValuePickerListener listener) {
        this.listener = listener;
    }

    private float step() {
        return getWidth() / (float) Math.max(1, max - min);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = step(), height = getHeight();
        paint.setColor(Color.GRAY);
        for (int v = min; v <= max; v++)
            canvas.drawLine((v - min) * step, 0, (v - min) * step, (v % 10 == 0 ? longRatio : shortRatio) * height, paint);
        paint.setColor(Color.RED);
        canvas.drawLine((value - min) * step, 0, (value - min) * step, height, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int picked = Math.max(min, Math.min(max, min + Math.round(event.getX() / step())));
        if (event.getAction() == MotionEvent.ACTION_UP) {
            selectValue(picked);
        } else if (picked != value) {
            value = picked;
            invalidate();
            if (listener != null)
                listener.onIntermediateValueChange(value);
        }
        return true;
    }
}
