// Stand-in for an ads-SDK internal event dispatcher.
package app.health;

public final class ListenerEventDispatcher implements AdUtils.Action<AdListenerProxy> {
    public final RewardData sdkEvent;

    public ListenerEventDispatcher(RewardData sdkEvent) {
        this.sdkEvent = sdkEvent;
    }

    @Override
    public void run(AdListenerProxy target) {
        target.onRewarded(sdkEvent);
    }
}
