// Stand-in for an ads-SDK internal task run after an interstitial loads.
package app.health;

import android.util.Log;

public final class LoadedNotifier implements Runnable {
    public final InterstitialLoadListener listener;

    public LoadedNotifier(InterstitialLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        Log.i("Ads", "Interstitial loaded");
    }
}
