// Stand-in for the ads-SDK internal ad-request data holder.
package app.health;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.NetworkExtras;

import java.util.HashMap;

public final class AdRequestData {
    public final HashMap<Class<?>, NetworkExtras> networkExtras = new HashMap<>();
    public final Bundle mediationExtras = new Bundle();
    public final Bundle customEventExtras = new Bundle();

    public void addNetworkExtras(NetworkExtras extras) {
        networkExtras.put(extras.getClass(), extras);
    }

    public void addCustomEventExtras(Class<?> eventClass, Bundle extras) {
        customEventExtras.putBundle(eventClass.getName(), extras);
    }
}
