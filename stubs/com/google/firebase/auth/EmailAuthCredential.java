// Stand-in for Firebase Auth's EmailAuthCredential (sign-in service, not served by a registry; not
// rebuilt): an email and password, and withUser(user) gives the same credential bound to a
// signed-in user.
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

import authinternal.UserInfo;

/**
 * Unlike the SDK's class, which extends AuthCredential, this stub stands alone, so it cannot be
 * passed where an AuthCredential is expected.
 */
public class EmailAuthCredential implements Parcelable {
    public static final Creator<EmailAuthCredential> CREATOR = new Creator<EmailAuthCredential>() {
        @Override
        public EmailAuthCredential createFromParcel(Parcel in) {
            return new EmailAuthCredential(in.readString(), in.readString(), in.readString());
        }

        @Override
        public EmailAuthCredential[] newArray(int size) {
            return new EmailAuthCredential[size];
        }
    };

    private final String email;
    private final String password;
    private final String userId;

    public EmailAuthCredential(String email, String password) {
        this(email, password, null);
    }

    private EmailAuthCredential(String email, String password, String userId) {
        this.email = email;
        this.password = password;
        this.userId = userId;
    }

    public EmailAuthCredential withUser(UserInfo user) {
        return new EmailAuthCredential(email, password, user.getUid());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(email);
        dest.writeString(password);
        dest.writeString(userId);
    }
}
