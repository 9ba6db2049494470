/*
 * Copies the AdChoices text and images out of a NativeAdData once, during construction. The
 * getters then only return the stored values.
 */
package app.health;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

public final class AdChoicesInfoImpl extends NativeAd.AdChoicesInfo {
    public final List<NativeAd.Image> images;
    public String text;

    public AdChoicesInfoImpl(NativeAdData nativeAdData) {
        String str;
        this.images = new ArrayList<>();
        try {
            str = nativeAdData.getText();
        } catch (RemoteException e) {
            AdLogger.logError("", e);
            str = "";
        }
        this.text = str;
        try {
            for (Object obj : nativeAdData.getImages()) {
                NativeAdImageSource imageSource = null;
                // Entries that are not IBinders are skipped. So are binders for which fromBinder
                // returns null.
                if (obj instanceof IBinder) {
                    imageSource = NativeAdImageBinder.fromBinder((IBinder) obj);
                }
                if (imageSource != null) {
                    this.images.add(new NativeAdImage(imageSource));
                }
            }
        } catch (RemoteException e2) {
            AdLogger.logError("", e2);
        }
    }

    @Override
    public final List<NativeAd.Image> getImages() {
        return this.images;
    }

    @Override
    public final CharSequence getText() {
        return this.text;
    }
}
