/*
 * Lifecycle owner that also exposes an OnBackPressedDispatcher through c.
 */
package o;

import androidx.activity.OnBackPressedDispatcher;

public interface x extends androidx.lifecycle.LifecycleOwner {
    OnBackPressedDispatcher c();
}
