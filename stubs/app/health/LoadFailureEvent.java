// Stand-in for an ads-SDK internal load-failure event.
package app.health;

public final class LoadFailureEvent {
    public final AdErrorInfo error;

    public LoadFailureEvent(AdErrorInfo error) {
        this.error = error;
    }
}
