package app.health;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Sets the typeface of a {@link TextView} to the given style.
 */
public class TypefaceApplier implements Runnable {
    public final TextView textView;
    public final Typeface typeface;
    public final int style;

    /**
     * Captures the view, typeface and style now; run() applies them on whichever thread executes
     * it.
     */
    public TypefaceApplier(TextHelper owner, TextView textView, Typeface typeface, int style) {
        this.textView = textView;
        this.typeface = typeface;
        this.style = style;
    }

    @Override
    public void run() {
        textView.setTypeface(typeface, style);
    }
}
