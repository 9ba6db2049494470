// Stand-in for an ads-SDK internal reward listener proxy.
package app.health;

public interface RewardItemListenerProxy {
    void onEvent(RewardData sdkEvent, String eventType, String content);
}
