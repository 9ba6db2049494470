// Stand-in for an ads-SDK internal load result callback.
package app.health;

public interface LoadResultCallback {
    void onAdLoaded(LoadedAd ad);

    void onLoadFailed();
}
