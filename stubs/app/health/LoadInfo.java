// Stand-in for an ads-SDK internal type holding a loaded ad's load information.
package app.health;

public class LoadInfo {
    public final AdMetadata metadata = new AdMetadata();
}
