// Stand-in for an ads-SDK internal event dispatcher.
package app.health;

public final class ListenerErrorCodeDispatcher implements AdUtils.Action<AdListenerProxy> {
    public final int code;

    public ListenerErrorCodeDispatcher(int code) {
        this.code = code;
    }

    @Override
    public void run(AdListenerProxy target) {
        target.onAdFailedToLoad(code);
    }
}
