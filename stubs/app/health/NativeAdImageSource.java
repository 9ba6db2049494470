// Stand-in for an ads-SDK internal native-ad image binder interface.
package app.health;

import android.os.IInterface;

public interface NativeAdImageSource extends IInterface {
}
