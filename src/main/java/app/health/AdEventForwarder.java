/*
 * Receives ad lifecycle, reward, metadata, impression and error callbacks and forwards each one to
 * the downstream listeners held in its atomic references. Every forward goes through
 * AdUtils.dispatch. For events that carry data, dispatch gets a small dispatcher object holding
 * that data; for events without data it gets a method reference. One event can reach several
 * listeners, and the order of the dispatch calls in each method sets the order in which they hear
 * it. Only leaving the application also informs the host tracker, and it does so before any
 * listener.
 */
package app.health;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Forwards ad events to the listeners that are currently set.
 */
public final class AdEventForwarder extends AdClickHandler implements AdLifecycleListener, AdEventListener, AdErrorListener, ImpressionListener, MetadataListener, ChainedListener, RewardEventListener {
    public final AdStateTracker host;
    /**
     * Each reference is final, but the listener inside it can be set, swapped or cleared by other
     * code without rebuilding the forwarder.
     */
    public final AtomicReference<AdClickHandler> clickHandler = new AtomicReference<>();
    public final AtomicReference<AdLoadCallbackProxy> loadCallback = new AtomicReference<>();
    public final AtomicReference<RewardedAdCallbackProxy> rewardedCallback = new AtomicReference<>();
    public final AtomicReference<AdListenerProxy> adListener = new AtomicReference<>();
    public final AtomicReference<RewardListenerProxy> rewardListener = new AtomicReference<>();
    public final AtomicReference<RewardItemListenerProxy> rewardItemListener = new AtomicReference<>();
    public final AtomicReference<MetadataListenerProxy> metadataListener = new AtomicReference<>();

    public AdEventForwarder(AdStateTracker host) {
        this.host = host;
    }

    @Override
    public void onEvent(RewardData sdkEvent, String eventType, String content) {
        // One reward event reaches four listeners in this order: rewarded callback, reward
        // listener, ad listener, reward item listener. Only the second and fourth also get the
        // event type and content.
        AdUtils.dispatch(rewardedCallback, new RewardedEventDispatcher(sdkEvent));
        AdUtils.dispatch(rewardListener, new RewardEventDispatcher(sdkEvent, eventType, content));
        AdUtils.dispatch(adListener, new ListenerEventDispatcher(sdkEvent));
        AdUtils.dispatch(rewardItemListener, new RewardItemEventDispatcher(sdkEvent, eventType, content));
    }

    @Override
    public void onAdMetadata(AdMetadataInfo metadata) {
        AdUtils.dispatch(metadataListener, new MetadataDispatcher(metadata));
    }

    @Override
    public void onLoadError(AdErrorInfo error) {
        // The code is read once. The load callback is then notified twice, first with the full
        // error and then with only the code, before the ad listener gets the code.
        int code = error.code;
        AdUtils.dispatch(loadCallback, new LoadErrorDispatcher(error));
        AdUtils.dispatch(loadCallback, new LoadErrorCodeDispatcher(code));
        AdUtils.dispatch(adListener, new ListenerErrorCodeDispatcher(code));
    }

    @Override
    public void onShowError(AdErrorInfo error) {
        AdUtils.dispatch(rewardedCallback, new ShowErrorDispatcher(error));
        AdUtils.dispatch(rewardedCallback, new ShowErrorNotifier(error));
    }

    @Override
    public void onAdClicked() {
        // Clicks go to the separately held click handler, not to the inherited onAdClicked that
        // this method overrides.
        AdUtils.dispatch(clickHandler, AdClickHandler::onAdClicked);
    }

    @Override
    public void onAdImpression() {
        AdUtils.dispatch(loadCallback, AdLoadCallbackProxy::onAdImpression);
        AdUtils.dispatch(adListener, AdListenerProxy::onAdImpression);
    }

    @Override
    public void onAdClosed() {
        AdUtils.dispatch(rewardedCallback, RewardedAdCallbackProxy::onAdClosed);
    }

    @Override
    public void onAdOpened() {
        AdUtils.dispatch(rewardedCallback, RewardedAdCallbackProxy::onAdOpened);
        AdUtils.dispatch(adListener, AdListenerProxy::onAdOpened);
        AdUtils.dispatch(rewardedCallback, RewardedAdCallbackProxy::onAdShown);
    }

    @Override
    public void onAdLeftApplication() {
        host.onLeftApplication();
        AdUtils.dispatch(rewardedCallback, RewardedAdCallbackProxy::onAdLeftApplication);
        AdUtils.dispatch(adListener, AdListenerProxy::onAdLeftApplication);
    }

    @Override
    public void onVideoStarted() {
        AdUtils.dispatch(adListener, AdListenerProxy::onVideoStarted);
    }

    @Override
    public void onVideoPaused() {
        AdUtils.dispatch(adListener, AdListenerProxy::onVideoPaused);
    }

    @Override
    public void onVideoCompleted() {
        AdUtils.dispatch(adListener, AdListenerProxy::onVideoCompleted);
    }

    @Override
    public void onAdSwipe(ChainedListener listener) {
        throw null;
    }
}
