// Stand-in for an ads-SDK internal load callback proxy.
package app.health;

public interface AdLoadCallbackProxy {
    void onAdImpression();

    void onAdFailedToLoad(AdErrorInfo error);

    void onAdFailedToLoad(int code);
}
