// Stand-in for an ads-SDK internal video event listener.
package app.health;

public interface AdEventListener {
    void onVideoStarted();

    void onVideoPaused();

    void onVideoCompleted();
}
