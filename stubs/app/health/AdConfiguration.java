// Stand-in for an ads-SDK internal consent configuration type.
package app.health;

public class AdConfiguration {
    public boolean granted;
    public boolean optedOut;
    public boolean restricted;
}
