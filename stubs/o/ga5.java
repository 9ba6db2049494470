// Stand-in for an obfuscated ads-SDK Parcel helper class.
package o;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ga5 {
    // A Parcelable travels as a 0/1 presence flag followed by its contents.
    public static <T extends Parcelable> T a(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void b(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void d(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
