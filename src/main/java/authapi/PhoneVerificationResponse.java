/*
 * A parcelable with no fields: writeToParcel writes nothing and CREATOR reads nothing. Every reply
 * therefore produces a new, empty instance.
 */
package authapi;

import android.os.Parcel;
import android.os.Parcelable;

/** Reply of the auth service that AuthCallbacksStub reads; nothing in the library reads into it. */
public final class PhoneVerificationResponse implements Parcelable {
    public static final Creator<PhoneVerificationResponse> CREATOR = new Creator<PhoneVerificationResponse>() {
        @Override
        public PhoneVerificationResponse createFromParcel(Parcel in) {
            // No bytes are consumed here, which matches writeToParcel writing none.
            return new PhoneVerificationResponse();
        }

        @Override
        public PhoneVerificationResponse[] newArray(int size) {
            return new PhoneVerificationResponse[size];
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
