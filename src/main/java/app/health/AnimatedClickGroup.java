package app.health;

import android.animation.TimeInterpolator;
import android.view.MotionEvent;
import android.view.View;

/**
 * Gives the views a press animation (they shrink while pressed and grow back on release) and one
 * click listener. Scale mode 1 shrinks each view by the scale in dp on every side; any other mode
 * uses the scale as the factor.
 */
public class AnimatedClickGroup {
    public final View[] views;
    public int scaleMode;
    public float scale = 0.97f;
    public long pressDuration = 50L;
    public long releaseDuration = 125L;
    public TimeInterpolator pressInterpolator = AnimationConstants.DEFAULT_INTERPOLATOR;
    public TimeInterpolator releaseInterpolator = AnimationConstants.DEFAULT_INTERPOLATOR;

    public AnimatedClickGroup(View... views) {
        this.views = views;
        View.OnTouchListener touchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_DOWN) {
                    float factor = scaleMode == 1
                            ? 1f - 2f * scale * view.getResources().getDisplayMetrics().density / Math.max(1, Math.min(view.getWidth(), view.getHeight()))
                            : scale;
                    view.animate().scaleX(factor).scaleY(factor).setDuration(pressDuration).setInterpolator(pressInterpolator);
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    view.animate().scaleX(1f).scaleY(1f).setDuration(releaseDuration).setInterpolator(releaseInterpolator);
                }
                // The view still handles the touch itself, so its click fires as usual.
                return false;
            }
        };
        for (View view : views) {
            view.setOnTouchListener(touchListener);
        }
    }

    public void setScale(int mode, float scale) {
        this.scaleMode = mode;
        this.scale = scale;
    }

    public void setPressDuration(long duration) {
        this.pressDuration = duration;
    }

    public void setReleaseDuration(long duration) {
        this.releaseDuration = duration;
    }

    public void setPressInterpolator(TimeInterpolator interpolator) {
        this.pressInterpolator = interpolator;
    }

    public void setReleaseInterpolator(TimeInterpolator interpolator) {
        this.releaseInterpolator = interpolator;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        for (View view : views) {
            view.setOnClickListener(listener);
        }
    }
}
