/*
 * A TextView that loads a font file bundled in the app's assets. Every constructor applies it, so
 * the font holds whether the view is built in code or inflated from XML.
 */
package com.ixdetix.blood.pressure.sugar.classes;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Implementation class for Quicksand-SemiBold.ttf font
 */
public class CustomQuicksandSemiBoldTextview extends AppCompatTextView {

    public CustomQuicksandSemiBoldTextview(Context context) {
        super(context);
        applyTypeface();
    }

    public CustomQuicksandSemiBoldTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface();
    }

    public CustomQuicksandSemiBoldTextview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyTypeface();
    }

    public final void applyTypeface() {
        // In the layout editor preview the font is not loaded, so the preview shows the default
        // typeface.
        if (!isInEditMode()) {
            // A new Typeface is created from the asset for every instance. If the asset is
            // missing, createFromAsset throws while the view is being constructed.
            Typeface customFont = Typeface.createFromAsset(getContext().getAssets(), "Quicksand-SemiBold.ttf");
            setTypeface(customFont);
        }
    }
}
