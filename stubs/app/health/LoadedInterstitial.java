// Stand-in for the ads-SDK internal loaded interstitial.
package app.health;

public class LoadedInterstitial extends LoadedAd {
}
