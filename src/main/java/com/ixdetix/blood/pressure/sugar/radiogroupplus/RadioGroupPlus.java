/*
 * Once inflation ends, finds every RadioButton under the layout by walking the view tree depth
 * first, and gives each one the same check listener. When a button turns on, that listener
 * unchecks the other collected buttons and then reports the checked id to the group's listener, if
 * one is set.
 */
package com.ixdetix.blood.pressure.sugar.radiogroupplus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import java.util.ArrayList;

/**
 * A radio group whose RadioButtons may sit anywhere among its descendants (inside rows, cards...):
 * checking one unchecks the others and tells the listener the checked button's id.
 */
public class RadioGroupPlus extends LinearLayout {
    public interface OnCheckedChangeListener {
        void onCheckedChanged(RadioGroupPlus group, int checkedId);
    }

    /**
     * Filled once, from onFinishInflate; this class adds no buttons after that.
     */
    private final ArrayList<RadioButton> buttons = new ArrayList<>();
    private OnCheckedChangeListener listener;
    private final CompoundButton.OnCheckedChangeListener buttonListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean checked) {
            // Unchecking the others calls this listener again with checked false; returning here
            // stops that from looping or reporting a second time.
            if (!checked)
                return;
            for (RadioButton other : buttons)
                if (other != button)
                    other.setChecked(false);
            if (listener != null)
                listener.onCheckedChanged(RadioGroupPlus.this, button.getId());
        }
    };

    public RadioGroupPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The walk starts at the group itself, which is a ViewGroup, so the recursion reaches
        // every descendant.
        collect(this);
    }

    private void collect(View view) {
        if (view instanceof RadioButton) {
            buttons.add((RadioButton) view);
            ((RadioButton) view).setOnCheckedChangeListener(buttonListener);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i));
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }
}
