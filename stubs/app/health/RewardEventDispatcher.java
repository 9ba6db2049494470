// Stand-in for an ads-SDK internal event dispatcher.
package app.health;

public final class RewardEventDispatcher implements AdUtils.Action<RewardListenerProxy> {
    public final RewardData sdkEvent;
    public final String eventType;
    public final String content;

    public RewardEventDispatcher(RewardData sdkEvent, String eventType, String content) {
        this.sdkEvent = sdkEvent;
        this.eventType = eventType;
        this.content = content;
    }

    @Override
    public void run(RewardListenerProxy target) {
        target.onEvent(sdkEvent, eventType, content);
    }
}
