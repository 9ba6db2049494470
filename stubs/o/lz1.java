// Stand-in for an obfuscated ads-SDK info parcel.
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class lz1 implements Parcelable {
    public static final Creator<lz1> CREATOR = new Creator<lz1>() {
        @Override
        public lz1 createFromParcel(Parcel parcel) {
            return new lz1(parcel.readBundle(lz1.class.getClassLoader()));
        }

        @Override
        public lz1[] newArray(int size) {
            return new lz1[size];
        }
    };
    public final Bundle a;

    public lz1(Bundle values) {
        this.a = values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(a);
    }
}
