package o;

import androidx.activity.OnBackPressedDispatcher;

public interface x extends wg {
    /**
     * Returns the dispatcher that back-press callbacks register with.
     */
    OnBackPressedDispatcher c();
}
