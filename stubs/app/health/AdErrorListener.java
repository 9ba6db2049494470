// Stand-in for an ads-SDK internal error listener.
package app.health;

public interface AdErrorListener {
    void onLoadError(AdErrorInfo error);

    void onShowError(AdErrorInfo error);
}
