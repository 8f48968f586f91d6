/*
 * A parcelable holding one EmailAuthCredential, written as a presence flag followed by that
 * credential's own fields. A null credential is written as a flag of 0 and is read back as null.
 */
package authapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.EmailAuthCredential;

/** Request form of the email-credential calls: the email credential, wrapped. */
public final class EmailLinkCredential implements Parcelable {
    public static final Creator<EmailLinkCredential> CREATOR = new Creator<EmailLinkCredential>() {
        @Override
        public EmailLinkCredential createFromParcel(Parcel in) {
            // Reading goes through ParcelHelper with the credential's CREATOR, mirroring the
            // flag-then-fields layout that writeToParcel produces.
            return new EmailLinkCredential(ParcelHelper.readParcelable(in, EmailAuthCredential.CREATOR));
        }

        @Override
        public EmailLinkCredential[] newArray(int size) {
            return new EmailLinkCredential[size];
        }
    };

    private final EmailAuthCredential emailCredential;

    public EmailLinkCredential(EmailAuthCredential emailCredential) {
        this.emailCredential = emailCredential;
    }

    public EmailAuthCredential getEmailCredential() {
        return emailCredential;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelHelper.writeParcelable(dest, emailCredential);
    }
}
