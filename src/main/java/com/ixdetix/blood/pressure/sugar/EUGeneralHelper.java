package com.ixdetix.blood.pressure.sugar;

/**
 * Ad unit ids (filled by MyApplication from the native library) and the one "a full-screen ad may
 * show" flag that the screens set and AppOpenManager reads.
 */
public class EUGeneralHelper {
    public static String bannerAdUnitId;
    public static String interstitialAdUnitId;
    public static String appOpenAdUnitId;
    public static String nativeAdUnitId;
    // The 300x250 banner of the start screen.
    public static String AD_UNIT_ID;
    public static String EXIT_KEY;
    public static String removeAdsProductId = "ad.free_remove.ads";
    public static boolean appOpenAdAllowed;
}
