// Stand-in for an ads-SDK internal event dispatcher.
package app.health;

public final class RewardedEventDispatcher implements AdUtils.Action<RewardedAdCallbackProxy> {
    public final RewardData sdkEvent;

    public RewardedEventDispatcher(RewardData sdkEvent) {
        this.sdkEvent = sdkEvent;
    }

    @Override
    public void run(RewardedAdCallbackProxy target) {
        target.onRewarded(sdkEvent);
    }
}
