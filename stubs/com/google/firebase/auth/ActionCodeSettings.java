// Stand-in for Firebase Auth's ActionCodeSettings (sign-in service, not served by a registry; not
// rebuilt): only written into a request parcel by auth.AuthServiceProxy.
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

public class ActionCodeSettings implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, while the SDK's settings parcel their URL and options.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
