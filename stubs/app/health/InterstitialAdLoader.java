// Stand-in for the ads-SDK internal interstitial loader.
package app.health;

import java.util.concurrent.Executor;

public class InterstitialAdLoader {
    public Object pendingLoad;
    public LoadParams params;
    public Object settings;
    public Executor executor;
}
