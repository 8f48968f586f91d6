/*
 * Parcel layout: the API key string, then ParcelHelper's presence flag, then the
 * PhoneAuthCredential's fields, and createFromParcel reads them in that order. A null credential
 * writes only the flag 0 after the key.
 */
package authapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.PhoneAuthCredential;

/** Request form of linking a phone credential: the API key, then the credential. */
public final class PhoneLinkRequest implements Parcelable {
    public static final Creator<PhoneLinkRequest> CREATOR = new Creator<PhoneLinkRequest>() {
        @Override
        public PhoneLinkRequest createFromParcel(Parcel in) {
            // Reading goes through ParcelHelper with the credential's CREATOR, so a flag of 0
            // after the key gives a null credential.
            return new PhoneLinkRequest(in.readString(), ParcelHelper.readParcelable(in, PhoneAuthCredential.CREATOR));
        }

        @Override
        public PhoneLinkRequest[] newArray(int size) {
            return new PhoneLinkRequest[size];
        }
    };

    private final String apiKey;
    private final PhoneAuthCredential credential;

    public PhoneLinkRequest(String apiKey, PhoneAuthCredential credential) {
        this.apiKey = apiKey;
        this.credential = credential;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(apiKey);
        ParcelHelper.writeParcelable(dest, credential);
    }
}
