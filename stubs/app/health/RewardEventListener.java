// Stand-in for an ads-SDK internal reward event listener.
package app.health;

public interface RewardEventListener {
    void onEvent(RewardData sdkEvent, String eventType, String content);
}
