// Stand-in for an ads-SDK internal swipe listener.
package app.health;

public interface ChainedListener {
    void onAdSwipe(ChainedListener listener);
}
