/*
 * An immutable parcelable of three strings and a flag, written and read in one fixed order;
 * FederatedLinkRequest nests it inside its own parcel. withFlag is the only way to change the
 * flag, and it does so by copying. The tenant id travels through the parcel but has no getter.
 */
package authapi;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A provider's credential as the service takes it: provider, token, tenant (may be null) and
 * whether the service may create a new user for it.
 */
public final class CredentialRequest implements Parcelable {
    public static final Creator<CredentialRequest> CREATOR = new Creator<CredentialRequest>() {
        @Override
        public CredentialRequest createFromParcel(Parcel in) {
            // The read order must match writeToParcel: provider, token, tenantId, then createUser
            // as an int in which any nonzero value means true.
            return new CredentialRequest(in.readString(), in.readString(), in.readString(), in.readInt() != 0);
        }

        @Override
        public CredentialRequest[] newArray(int size) {
            return new CredentialRequest[size];
        }
    };

    private final String provider;
    private final String token;
    private final String tenantId;
    private final boolean createUser;

    public CredentialRequest(String provider, String token, String tenantId, boolean createUser) {
        this.provider = provider;
        this.token = token;
        this.tenantId = tenantId;
        this.createUser = createUser;
    }

    /** A copy that lets the service create a user, or not. */
    public CredentialRequest withFlag(boolean createUser) {
        return new CredentialRequest(provider, token, tenantId, createUser);
    }

    public String getProvider() {
        return provider;
    }

    public String getToken() {
        return token;
    }

    public boolean getCreateUser() {
        return createUser;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(provider);
        dest.writeString(token);
        dest.writeString(tenantId);
        // For example, true is written as 1 and false as 0.
        dest.writeInt(createUser ? 1 : 0);
    }
}
