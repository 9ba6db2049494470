// Stand-in for an ads-SDK internal event dispatcher.
package app.health;

public final class RewardItemEventDispatcher implements AdUtils.Action<RewardItemListenerProxy> {
    public final RewardData sdkEvent;
    public final String eventType;
    public final String content;

    public RewardItemEventDispatcher(RewardData sdkEvent, String eventType, String content) {
        this.sdkEvent = sdkEvent;
        this.eventType = eventType;
        this.content = content;
    }

    @Override
    public void run(RewardItemListenerProxy target) {
        target.onEvent(sdkEvent, eventType, content);
    }
}
