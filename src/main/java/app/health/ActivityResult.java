/*
 * Holds an activity's result code and its optional result Intent, and can cross process or bundle
 * boundaries as a Parcelable. writeToParcel and the Parcel constructor share one layout: the code,
 * then a 0/1 presence flag, then the Intent only when the flag is 1. CREATOR rebuilds instances
 * through that constructor.
 */
package app.health;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint({"BanParcelableUsage"})
public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new Parcelable.Creator<ActivityResult>() {

        @Override // android.os.Parcelable.Creator
        public ActivityResult createFromParcel(Parcel parcel) {
            return new ActivityResult(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public ActivityResult[] newArray(int size) {
            return new ActivityResult[size];
        }
    };
    public final Intent data;
    public final int resultCode;

    public ActivityResult(int resultCode, Intent intent) {
        this.resultCode = resultCode;
        this.data = intent;
    }

    public String toString() {
        StringBuilder builder = SqlQueryUtils.newBuilder("ActivityResult{resultCode=");
        // -1 prints as RESULT_OK and 0 prints as RESULT_CANCELED. Any other code prints as its
        // number, so a code of 5 appears as resultCode=5.
        builder.append(this.resultCode != -1 ? this.resultCode != 0 ? String.valueOf(this.resultCode) : "RESULT_CANCELED" : "RESULT_OK");
        builder.append(", data=");
        builder.append(this.data);
        builder.append('}');
        return builder.toString();
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.resultCode);
        // The Parcel constructor reads this flag to decide whether an Intent follows, so the
        // writes and the reads must keep the same order.
        parcel.writeInt(this.data == null ? 0 : 1);
        if (this.data != null) {
            this.data.writeToParcel(parcel, flags);
        }
    }

    public ActivityResult(Parcel parcel) {
        this.resultCode = parcel.readInt();
        this.data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
    }
}
