// Stand-in for an ads-SDK internal loaded-ad type.
package app.health;

public class LoadedAd {
    public final LoadInfo loadInfo = new LoadInfo();
}
