// Stand-in for an ads-SDK internal task run after an interstitial fails to load.
package app.health;

import android.util.Log;

public final class FailureLogger implements Runnable {
    public final InterstitialLoadListener listener;
    public final AdErrorInfo error;

    public FailureLogger(InterstitialLoadListener listener, AdErrorInfo error) {
        this.listener = listener;
        this.error = error;
    }

    @Override
    public void run() {
        Log.d("Ads", "Interstitial failed to load: " + error.code);
    }
}
