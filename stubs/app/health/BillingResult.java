// Stand-in for the Play Billing Library's BillingResult under the name the app calls it by.
package app.health;

public class BillingResult {
    /** 0 OK, 1 user cancelled, 4 item unavailable, 7 item already owned, 8 item not owned. */
    public final int responseCode;

    public BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }
}
