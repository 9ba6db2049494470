// Stand-in for an ads-SDK internal ad state tracker.
package app.health;

public interface AdStateTracker {
    void onLeftApplication();
}
