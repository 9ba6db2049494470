// Stand-in for an ads-SDK internal ad listener proxy.
package app.health;

public interface AdListenerProxy {
    void onAdImpression();

    void onAdOpened();

    void onAdLeftApplication();

    void onVideoStarted();

    void onVideoPaused();

    void onVideoCompleted();

    void onRewarded(RewardData reward);

    void onAdFailedToLoad(int code);
}
