/*
 * Writing one adds no bytes; through ParcelHelper.writeParcelable only its presence flag 1 reaches
 * the parcel.
 */
package authapi;

import android.os.Parcel;
import android.os.Parcelable;

/** Request of one AuthService call; nothing in the library fills it in. */
public final class DeleteUserRequest implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
