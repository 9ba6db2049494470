package app.health;

import rb.exit.nativelibrary.MyExitView;

/**
 * Ends the "click BACK again" window: a later back press counts as a first one again.
 */
public class ExitRunnable implements Runnable {
    @Override
    public void run() {
        MyExitView.backPressedOnce = false;
    }
}
