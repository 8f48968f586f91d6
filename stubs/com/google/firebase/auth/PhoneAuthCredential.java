// Stand-in for Firebase Auth's PhoneAuthCredential (sign-in service, not served by a registry; not
// rebuilt): a verification id and its SMS code, sent to and received from the auth service.
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stands apart from AuthCredential, which the SDK's class extends.
 */
public class PhoneAuthCredential implements Parcelable {
    public static final Creator<PhoneAuthCredential> CREATOR = new Creator<PhoneAuthCredential>() {
        @Override
        public PhoneAuthCredential createFromParcel(Parcel in) {
            return new PhoneAuthCredential(in.readString(), in.readString());
        }

        @Override
        public PhoneAuthCredential[] newArray(int size) {
            return new PhoneAuthCredential[size];
        }
    };

    private final String verificationId;
    private final String smsCode;

    public PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(verificationId);
        dest.writeString(smsCode);
    }
}
