package app.health;

/**
 * The slide animations of the exit transition.
 */
public class AnimRes {
    public static final int exit_slide_in_left = android.R.anim.slide_in_left;
    public static final int exit_slide_out_right = android.R.anim.slide_out_right;
}
