package app.health;

import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * The interpolator the screens give their press animations.
 */
public class AnimationConstants {
    public static final AccelerateDecelerateInterpolator DEFAULT_INTERPOLATOR = new AccelerateDecelerateInterpolator();
}
