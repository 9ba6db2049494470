package app.health;

import com.ixdetix.blood.pressure.sugar.activities.SplashActivity;

/**
 * The splash ad's time limit: an ad still loading after it is given up and the start screen opens.
 */
public class SplashDelayRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashDelayRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.IS_AD_LOADING) {
            SplashActivity.openStartActivity(activity);
        }
    }
}
