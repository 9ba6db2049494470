// Stand-in for an ads-SDK internal future callback.
package app.health;

public interface LoadOutcomeCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
