/*
 * Static helpers only; the private constructor keeps the class from being instantiated.
 */
package authapi;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Writes and reads transaction values: a Parcelable goes as 1 and its fields, or 0 for null. */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // The flag read first decides the result: 0 gives null without calling creator, and any
        // other value hands the rest of the parcel to creator.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void writeInterface(Parcel parcel, IInterface value) {
        // A null interface is written as a null binder.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
