/*
 * A parcelable with no fields: writing adds nothing to the parcel and reading consumes nothing, so
 * every read yields a new empty instance.
 */
package authapi;

import android.os.Parcel;
import android.os.Parcelable;

/** Reply of the auth service that AuthCallbacksStub reads; nothing in the library reads into it. */
public final class SignInResultResponse implements Parcelable {
    public static final Creator<SignInResultResponse> CREATOR = new Creator<SignInResultResponse>() {
        @Override
        public SignInResultResponse createFromParcel(Parcel in) {
            // Reads nothing, matching the empty writeToParcel, so any values that follow it in the
            // same parcel stay aligned.
            return new SignInResultResponse();
        }

        @Override
        public SignInResultResponse[] newArray(int size) {
            return new SignInResultResponse[size];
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
