// Stand-in for an ads-SDK internal event dispatcher.
package app.health;

public final class LoadErrorDispatcher implements AdUtils.Action<AdLoadCallbackProxy> {
    public final AdErrorInfo error;

    public LoadErrorDispatcher(AdErrorInfo error) {
        this.error = error;
    }

    @Override
    public void run(AdLoadCallbackProxy target) {
        target.onAdFailedToLoad(error);
    }
}
