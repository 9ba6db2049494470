// Stand-in for an ads-SDK internal event dispatcher.
package app.health;

public final class ShowErrorNotifier implements AdUtils.Action<RewardedAdCallbackProxy> {
    public final AdErrorInfo error;

    public ShowErrorNotifier(AdErrorInfo error) {
        this.error = error;
    }

    @Override
    public void run(RewardedAdCallbackProxy target) {
        target.onAdFailedToShow(error.code);
    }
}
