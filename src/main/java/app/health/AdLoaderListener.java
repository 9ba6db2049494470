/*
 * Hides the info screen's native ad container when its ad fails to load, so no empty space is left
 * where the ad would have been.
 */
package app.health;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.ixdetix.blood.pressure.sugar.R;
import com.ixdetix.blood.pressure.sugar.activities.InfoActivity;

public class AdLoaderListener extends AdListener {
    public final InfoActivity activity;

    public AdLoaderListener(InfoActivity activity) {
        this.activity = activity;
    }

    /**
     * Only failure is handled here; a successful load leaves the container as laid out.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // No native ad: its container is hidden; the rows stay.
        activity.findViewById(R.id.adContainer).setVisibility(android.view.View.GONE);
    }
}
