// Stand-in for the Google Mobile Ads SDK's NativeAd (no registry serves the SDK); the stand-in loader never delivers one.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public abstract static class AdChoicesInfo {
        public abstract java.util.List<Image> getImages();

        public abstract CharSequence getText();
    }

    public abstract static class Image {
    }
}
