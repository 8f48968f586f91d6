/*
 * A parcelable with no fields: writeToParcel writes nothing and CREATOR reads nothing. Every reply
 * therefore produces a new, empty instance.
 */
package authapi;

import android.os.Parcel;
import android.os.Parcelable;

/** Reply of the auth service that AuthCallbacksStub reads; nothing in the library reads into it. */
public final class AccountInfoResponse implements Parcelable {
    public static final Creator<AccountInfoResponse> CREATOR = new Creator<AccountInfoResponse>() {
        @Override
        public AccountInfoResponse createFromParcel(Parcel in) {
            // No bytes are consumed here, which matches writeToParcel writing none.
            return new AccountInfoResponse();
        }

        @Override
        public AccountInfoResponse[] newArray(int size) {
            return new AccountInfoResponse[size];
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
