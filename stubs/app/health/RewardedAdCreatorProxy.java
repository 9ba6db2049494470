// Stand-in for the ads-SDK internal rewarded-ad creator binder proxy.
package app.health;

import android.os.IBinder;
import android.os.IInterface;

public class RewardedAdCreatorProxy implements IInterface {
    public final IBinder remote;

    public RewardedAdCreatorProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
