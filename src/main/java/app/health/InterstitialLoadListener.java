/*
 * Receives the outcome of one interstitial load and finishes it on the loader. Both outcomes clear
 * the loader's pending load and report to the result callback while holding the loader's lock.
 * When the interstitialEvents flag is on, success first copies the loader's params and settings
 * into the ad's metadata details. With the flag on, both outcomes also queue a notifier task and a
 * logger task on the loader's executor.
 */
package app.health;

public final class InterstitialLoadListener implements LoadOutcomeCallback {
    public final InterstitialAdLoader loader;
    public final LoadResultCallback callback;
    public final LoadComponent component;

    public InterstitialLoadListener(InterstitialAdLoader loader, LoadResultCallback callback, LoadComponent component) {
        this.loader = loader;
        this.callback = callback;
        this.component = component;
    }

    @Override
    public final void onSuccess(Object result) {
        // The result must be a LoadedInterstitial; any other type throws ClassCastException before
        // the lock is taken.
        LoadedAd ad = (LoadedInterstitial) result;
        synchronized (this.loader) {
            this.loader.pendingLoad = null;
            if (FlagRegistry.instance.values.get(Flags.interstitialEvents).booleanValue()) {
                AdMetadata metadata = ad.loadInfo.metadata;
                LoadParams params = this.loader.params;
                AdDetails details = metadata.details;
                details.params = params;
                details.settings = this.loader.settings;
            }
            this.callback.onAdLoaded(ad);
            if (FlagRegistry.instance.values.get(Flags.interstitialEvents).booleanValue()) {
                this.loader.executor.execute(new LoadedNotifier(this));
                this.loader.executor.execute(new LoadedLogger(this));
            }
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        // The error info is built outside the lock, from the component's request details.
        AdErrorInfo errorInfo = AdUtils.toErrorInfo(error, component.getRequest().details);
        synchronized (this.loader) {
            this.loader.pendingLoad = null;
            component.getEventSink().notifyFailure(new LoadFailureEvent(errorInfo));
            if (FlagRegistry.instance.values.get(Flags.interstitialEvents).booleanValue()) {
                this.loader.executor.execute(new FailureNotifier(this, errorInfo));
                this.loader.executor.execute(new FailureLogger(this, errorInfo));
            }
            AdUtils.logFailure(errorInfo.code, error, "InterstitialAdLoader.onFailure");
            this.callback.onLoadFailed();
        }
    }
}
