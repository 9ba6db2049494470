// Stand-in for the ads-SDK internal native-ad image.
package app.health;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdImage extends NativeAd.Image {
    public final NativeAdImageSource source;

    public NativeAdImage(NativeAdImageSource source) {
        this.source = source;
    }
}
