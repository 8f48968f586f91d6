/*
 * A parcelable with no fields: writeToParcel adds nothing and createFromParcel consumes nothing,
 * so every read gives a fresh empty instance.
 */
package authapi;

import android.os.Parcel;
import android.os.Parcelable;

/** Reply of the auth service that AuthCallbacksStub reads; nothing in the library reads into it. */
public final class UserResultResponse implements Parcelable {
    public static final Creator<UserResultResponse> CREATOR = new Creator<UserResultResponse>() {
        @Override
        public UserResultResponse createFromParcel(Parcel in) {
            // Reads nothing, matching the empty write, so values written after it in the same
            // parcel are read from the right place.
            return new UserResultResponse();
        }

        @Override
        public UserResultResponse[] newArray(int size) {
            return new UserResultResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
