/*
 * Wraps one CredentialRequest so it can cross a Binder call as a Parcelable; writeToParcel and
 * CREATOR are the two halves of that trip and must stay in step.
 */
package authapi;

import android.os.Parcel;
import android.os.Parcelable;

/** Request form of a reauthentication: the credential, wrapped. */
public final class ReauthCredentialRequest implements Parcelable {
    public static final Creator<ReauthCredentialRequest> CREATOR = new Creator<ReauthCredentialRequest>() {
        @Override
        public ReauthCredentialRequest createFromParcel(Parcel in) {
            // Reads back the single nested credential that writeToParcel wrote, using
            // CredentialRequest's own creator.
            return new ReauthCredentialRequest(ParcelHelper.readParcelable(in, CredentialRequest.CREATOR));
        }

        @Override
        public ReauthCredentialRequest[] newArray(int size) {
            return new ReauthCredentialRequest[size];
        }
    };

    private final CredentialRequest credential;

    public ReauthCredentialRequest(CredentialRequest credential) {
        this.credential = credential;
    }

    public CredentialRequest getCredential() {
        return credential;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This is the only field written; any field added here needs a matching read in
        // createFromParcel, in the same order.
        ParcelHelper.writeParcelable(dest, credential);
    }
}
