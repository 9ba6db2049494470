/*
 * Converts a raw binder object into a rewarded-ad creator. Null stays null, and a binder whose
 * local interface is already a RewardedAdCreatorProxy is returned as that object. Any other binder
 * is wrapped in a new proxy.
 */
package app.health;

import android.os.IBinder;
import android.os.IInterface;

public final class RewardedAdCreatorFactory implements BinderConverter {
    public static final BinderConverter INSTANCE = new RewardedAdCreatorFactory();

    @Override
    public final Object asInterface(Object obj) {
        RewardedAdCreatorProxy creator;
        if (obj == null) {
            creator = null;
        } else {
            IInterface queryLocalInterface = ((IBinder) obj).queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator");
            if (queryLocalInterface instanceof RewardedAdCreatorProxy) {
                creator = (RewardedAdCreatorProxy) queryLocalInterface;
            } else {
                creator = new RewardedAdCreatorProxy((IBinder) obj);
            }
        }
        return creator;
    }
}
