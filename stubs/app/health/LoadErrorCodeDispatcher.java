// Stand-in for an ads-SDK internal event dispatcher.
package app.health;

public final class LoadErrorCodeDispatcher implements AdUtils.Action<AdLoadCallbackProxy> {
    public final int code;

    public LoadErrorCodeDispatcher(int code) {
        this.code = code;
    }

    @Override
    public void run(AdLoadCallbackProxy target) {
        target.onAdFailedToLoad(code);
    }
}
