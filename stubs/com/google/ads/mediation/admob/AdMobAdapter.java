// Stand-in for the AdMob mediation adapter of the Google Mobile Ads SDK (no registry serves it); callers only name its class.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
