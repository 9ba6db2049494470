package app.health;

import com.google.android.gms.ads.nativead.NativeAd;
import com.ixdetix.blood.pressure.sugar.activities.InfoActivity;

public class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final InfoActivity activity;

    public NativeAdLoadedListener(InfoActivity activity) {
        this.activity = activity;
    }

    /**
     * The new ad replaces the previous one, which is destroyed; a screen already closing drops it.
     */
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            nativeAd.destroy();
            return;
        }
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = nativeAd;
    }
}
