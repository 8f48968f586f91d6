/*
 * Parcel layout: the API key string, then ParcelHelper's presence flag, then the CredentialRequest
 * fields, and createFromParcel reads them in that order. A null credential writes only the flag 0
 * after the key.
 */
package authapi;

import android.os.Parcel;
import android.os.Parcelable;

/** Request form of linking a provider's credential: the API key, then the credential. */
public final class FederatedLinkRequest implements Parcelable {
    public static final Creator<FederatedLinkRequest> CREATOR = new Creator<FederatedLinkRequest>() {
        @Override
        public FederatedLinkRequest createFromParcel(Parcel in) {
            // For example, a flag of 0 after the key gives a request whose credential is null.
            return new FederatedLinkRequest(in.readString(), ParcelHelper.readParcelable(in, CredentialRequest.CREATOR));
        }

        @Override
        public FederatedLinkRequest[] newArray(int size) {
            return new FederatedLinkRequest[size];
        }
    };

    private final String apiKey;
    private final CredentialRequest credential;

    public FederatedLinkRequest(String apiKey, CredentialRequest credential) {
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
