package app.health;

import com.ixdetix.blood.pressure.sugar.activities.SplashActivity;

/**
 * Runs 5 s after the splash opens: ad-free users go straight on, everyone else through the splash ad.
 */
public class StartDelayRunnable implements Runnable {
    public final SplashActivity activity;

    public StartDelayRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A restored purchase may already have scheduled the start screen.
        if (activity.isFinishing()) {
            return;
        }
        if (AppSettings.getInstance().getBoolean("REMOVE_ADS", false)) {
            SplashActivity.openStartActivity(activity);
        } else {
            SplashActivity.loadSplashAd(activity);
        }
    }
}
