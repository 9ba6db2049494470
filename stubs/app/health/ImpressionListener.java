// Stand-in for an ads-SDK internal impression listener.
package app.health;

public interface ImpressionListener {
    void onAdImpression();
}
