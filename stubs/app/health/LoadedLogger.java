// Stand-in for an ads-SDK internal task run after an interstitial loads.
package app.health;

import android.util.Log;

public final class LoadedLogger implements Runnable {
    public final InterstitialLoadListener listener;

    public LoadedLogger(InterstitialLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        Log.d("Ads", "Interstitial loaded");
    }
}
