// Stand-in for an ads-SDK internal ad-metadata type.
package app.health;

public class AdMetadata {
    public final AdDetails details = new AdDetails();
}
