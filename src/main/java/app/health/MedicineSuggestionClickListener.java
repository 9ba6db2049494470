/*
 * Hides the soft keyboard when a medicine name suggestion is picked, using the window token of
 * whichever view has focus.
 */
package app.health;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

/** A picked name suggestion closes the keyboard, so the rest of the form shows. */
public class MedicineSuggestionClickListener implements AdapterView.OnItemClickListener {
    public final Activity activity;

    public MedicineSuggestionClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        View focused = activity.getCurrentFocus();
        // getCurrentFocus is null when no view has focus; then there is no token to hide the
        // keyboard with, and nothing is done.
        if (focused != null)
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focused.getWindowToken(), 0);
    }
}
