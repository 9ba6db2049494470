// Stand-in for an ads-SDK internal ad lifecycle listener.
package app.health;

public interface AdLifecycleListener {
    void onAdClosed();

    void onAdOpened();

    void onAdLeftApplication();
}
