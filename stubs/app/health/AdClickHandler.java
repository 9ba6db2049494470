// Stand-in for an ads-SDK internal click listener base class.
package app.health;

public abstract class AdClickHandler {
    public abstract void onAdClicked();
}
