// Stand-in for the Play Billing Library's ConsumeParams under the name the app calls it by.
package app.health;

public class ConsumeParams {
    public String purchaseToken;
}
