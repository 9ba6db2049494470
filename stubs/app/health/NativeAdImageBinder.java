// Stand-in for the ads-SDK internal native-ad image binder converter.
package app.health;

import android.os.IBinder;
import android.os.IInterface;

public final class NativeAdImageBinder {
    // Only a binder that holds a local image source yields one; any other yields null.
    public static NativeAdImageSource fromBinder(IBinder binder) {
        IInterface local = binder.queryLocalInterface(NativeAdImageSource.class.getName());
        return local instanceof NativeAdImageSource ? (NativeAdImageSource) local : null;
    }
}
