/*
 * Carries one id token across a parcel as a single string, so a null token comes back as null.
 */
package authapi;

import android.os.Parcel;
import android.os.Parcelable;

/** The service's reply to a sign-in: the user's new id token. */
public final class SignInResponse implements Parcelable {
    public static final Creator<SignInResponse> CREATOR = new Creator<SignInResponse>() {
        @Override
        public SignInResponse createFromParcel(Parcel in) {
            // Must read exactly what writeToParcel writes: one string and nothing else.
            return new SignInResponse(in.readString());
        }

        @Override
        public SignInResponse[] newArray(int size) {
            return new SignInResponse[size];
        }
    };

    private final String idToken;

    public SignInResponse(String idToken) {
        this.idToken = idToken;
    }

    public String getIdToken() {
        return idToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(idToken);
    }
}
