// Stand-in for an ads-SDK internal rewarded-ad callback proxy.
package app.health;

public interface RewardedAdCallbackProxy {
    void onAdClosed();

    void onAdOpened();

    void onAdShown();

    void onAdLeftApplication();

    void onRewarded(RewardData reward);

    void onAdFailedToShow(AdErrorInfo error);

    void onAdFailedToShow(int code);
}
