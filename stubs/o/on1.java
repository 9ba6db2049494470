// Stand-in for an obfuscated ads-SDK request parcel.
package o;

import android.os.Parcelable;

public interface on1 extends Parcelable {
}
