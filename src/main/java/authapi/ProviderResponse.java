/*
 * A parcelable with no fields: writeToParcel writes nothing and CREATOR reads nothing, so every
 * reply produces a new, empty instance.
 */
package authapi;

import android.os.Parcel;
import android.os.Parcelable;

/** Reply of the auth service that AuthCallbacksStub reads; nothing in the library reads into it. */
public final class ProviderResponse implements Parcelable {
    public static final Creator<ProviderResponse> CREATOR = new Creator<ProviderResponse>() {
        @Override
        public ProviderResponse createFromParcel(Parcel in) {
            // No bytes are consumed here, which matches writeToParcel writing none.
            return new ProviderResponse();
        }

        @Override
        public ProviderResponse[] newArray(int size) {
            return new ProviderResponse[size];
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
