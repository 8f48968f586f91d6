/*
 * Sends each AuthService call to the remote auth service over Binder. Every method takes a Parcel
 * from the base class, writes the arguments in parameter order, writes the callbacks as a binder
 * interface last, then transacts with a fixed code. The remote side decodes by code and position,
 * so neither the codes nor the write order can change unless the remote side changes to match.
 * Nothing is read back here; results are delivered through the AuthCallbacks passed in.
 */
package auth;

import android.os.IBinder;
import android.os.Parcel;

import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.PhoneAuthCredential;

import authapi.AccessTokenRequest;
import authapi.AuthProxyBase;
import authapi.CredentialRequest;
import authapi.CustomTokenRequest;
import authapi.DeleteUserRequest;
import authapi.EmailLinkCredential;
import authapi.FederatedLinkRequest;
import authapi.FetchProvidersRequest;
import authapi.FetchSignInMethodsRequest;
import authapi.ParcelHelper;
import authapi.PhoneLinkRequest;
import authapi.ReauthCredentialRequest;
import authapi.UpdateProfileRequest;
import authapi.VerifyPhoneRequest;

public final class AuthServiceProxy extends AuthProxyBase implements AuthService {
    AuthServiceProxy(IBinder iBinder) {
        // Package-private, so only code in the auth package can wrap a raw IBinder; the descriptor
        // names the remote service interface.
        super(iBinder, "com.google.firebase.auth.api.internal.IFirebaseAuthService");
    }

    @Override
    public final void signInWithPasswordDeprecated(String email, String password, AuthCallbacks authCallbacks) {
        Parcel parcel = this.obtainParcel();
        parcel.writeString(email);
        parcel.writeString(password);
        ParcelHelper.writeInterface(parcel, authCallbacks);
        // Every @Deprecated method in this class sends a code below 100 and every other method a
        // code above 100; this one uses 8.
        this.transact(8, parcel);
    }

    @Override
    public final void signInWithEmailLink(String email, String password, String emailLink, AuthCallbacks authCallbacks) {
        Parcel parcel = this.obtainParcel();
        parcel.writeString(email);
        parcel.writeString(password);
        parcel.writeString(emailLink);
        ParcelHelper.writeInterface(parcel, authCallbacks);
        this.transact(11, parcel);
    }

    @Override
    public final void createUserWithEmail(String email, String password, AuthCallbacks authCallbacks) {
        Parcel parcel = this.obtainParcel();
        parcel.writeString(email);
        parcel.writeString(password);
        ParcelHelper.writeInterface(parcel, authCallbacks);
        this.transact(7, parcel);
    }

    @Override
    public final void linkWithProvider(String apiKey, ActionCodeSettings actionCodeSettings, AuthCallbacks authCallbacks) {
        Parcel parcel = this.obtainParcel();
        parcel.writeString(apiKey);
        ParcelHelper.writeParcelable(parcel, actionCodeSettings);
        ParcelHelper.writeInterface(parcel, authCallbacks);
        this.transact(28, parcel);
    }

    @Override
    public final void sendPasswordResetEmail(String email, AuthCallbacks authCallbacks) {
        Parcel parcel = this.obtainParcel();
        parcel.writeString(email);
        ParcelHelper.writeInterface(parcel, authCallbacks);
        // Code 1 carries only the email string before the callbacks, the shortest payload among
        // the string-based calls.
        this.transact(1, parcel);
    }

    @Override
    public final void signInWithEmailAndPassword(String email, String password, AuthCallbacks authCallbacks) {
        Parcel parcel = this.obtainParcel();
        parcel.writeString(email);
        parcel.writeString(password);
        ParcelHelper.writeInterface(parcel, authCallbacks);
        // Same payload as createUserWithEmail and signInWithPasswordDeprecated, email then
        // password; only the code, 6 against 7 and 8, tells the remote side which action is
        // wanted.
        this.transact(6, parcel);
    }

    @Override
    public final void linkWithCredential(String apiKey, CredentialRequest authCredential, AuthCallbacks authCallbacks) {
        Parcel parcel = this.obtainParcel();
        parcel.writeString(apiKey);
        ParcelHelper.writeParcelable(parcel, authCredential);
        ParcelHelper.writeInterface(parcel, authCallbacks);
        this.transact(12, parcel);
    }

    @Override
    public final void reauthenticateWithCredential(CredentialRequest authCredential, AuthCallbacks authCallbacks) {
        Parcel parcel = this.obtainParcel();
        // Unlike linkWithCredential, no apiKey is written; the CredentialRequest is the only value
        // before the callbacks, under code 3.
        ParcelHelper.writeParcelable(parcel, authCredential);
        ParcelHelper.writeInterface(parcel, authCallbacks);
        this.transact(3, parcel);
    }

    @Override
    public final void linkWithPhoneCredential(String apiKey, PhoneAuthCredential phoneAuthCredential, AuthCallbacks authCallbacks) {
        Parcel parcel = this.obtainParcel();
        parcel.writeString(apiKey);
        ParcelHelper.writeParcelable(parcel, phoneAuthCredential);
        ParcelHelper.writeInterface(parcel, authCallbacks);
        this.transact(24, parcel);
    }

    @Override
    public final void reauthenticateWithPhoneCredential(PhoneAuthCredential phoneAuthCredential, AuthCallbacks authCallbacks) {
        Parcel parcel = this.obtainParcel();
        // Phone reauthentication sends the credential alone under code 23, one below
        // linkWithPhoneCredential's 24, which adds the apiKey.
        ParcelHelper.writeParcelable(parcel, phoneAuthCredential);
        ParcelHelper.writeInterface(parcel, authCallbacks);
        this.transact(23, parcel);
    }

    @Override
    public final void verifyPhoneNumber(VerifyPhoneRequest verifyPhoneRequest, AuthCallbacks authCallbacks) {
        Parcel parcel = this.obtainParcel();
        // The request-object methods use codes between 101 and 129, and each writes exactly one
        // Parcelable and then the callbacks, so its fields travel inside that object rather than
        // as separate strings; this one uses 106.
        ParcelHelper.writeParcelable(parcel, verifyPhoneRequest);
        ParcelHelper.writeInterface(parcel, authCallbacks);
        this.transact(106, parcel);
    }

    @Override
    public final void getAccessToken(AccessTokenRequest accessTokenRequest,AuthCallbacks authCallbacks) {
        Parcel parcel = this.obtainParcel();
        ParcelHelper.writeParcelable(parcel, accessTokenRequest);
        ParcelHelper.writeInterface(parcel, authCallbacks);
        this.transact(107, parcel);
    }

    @Override
    public final void signInWithCustomToken(CustomTokenRequest customTokenRequest,AuthCallbacks authCallbacks) {
        Parcel parcel = this.obtainParcel();
        ParcelHelper.writeParcelable(parcel, customTokenRequest);
        ParcelHelper.writeInterface(parcel, authCallbacks);
        this.transact(123, parcel);
    }

    @Override
    public final void linkPhoneAuthCredential(PhoneLinkRequest phoneLinkRequest, AuthCallbacks authCallbacks) {
        Parcel parcel = this.obtainParcel();
        ParcelHelper.writeParcelable(parcel, phoneLinkRequest);
        ParcelHelper.writeInterface(parcel, authCallbacks);
        this.transact(124, parcel);
    }
    @Override
    public final void fetchSignInMethods(FetchSignInMethodsRequest fetchSignInMethodsRequest, AuthCallbacks authCallbacks) {
        Parcel parcel = this.obtainParcel();
        // fetchSignInMethods (111) and fetchProvidersForEmail (108) each send only their request
        // object.
        ParcelHelper.writeParcelable(parcel, fetchSignInMethodsRequest);
        ParcelHelper.writeInterface(parcel, authCallbacks);
        this.transact(111, parcel);
    }
    @Override
    public final void linkFederatedCredential(FederatedLinkRequest federatedLinkRequest, AuthCallbacks authCallbacks) {
        Parcel parcel = this.obtainParcel();
        // The FederatedLinkRequest already holds the apiKey, so unlike linkWithCredential (code
        // 12) no separate string is written; this call uses code 112.
        ParcelHelper.writeParcelable(parcel, federatedLinkRequest);
        ParcelHelper.writeInterface(parcel, authCallbacks);
        this.transact(112, parcel);
    }
    @Override
    public final void fetchProvidersForEmail(FetchProvidersRequest fetchProvidersRequest, AuthCallbacks authCallbacks) {
        Parcel parcel = this.obtainParcel();
        ParcelHelper.writeParcelable(parcel, fetchProvidersRequest);
        ParcelHelper.writeInterface(parcel, authCallbacks);
        this.transact(108, parcel);
    }
    @Override
    public final void deleteUser(DeleteUserRequest deleteUserRequest, AuthCallbacks authCallbacks) {
        Parcel parcel = this.obtainParcel();
        ParcelHelper.writeParcelable(parcel, deleteUserRequest);
        ParcelHelper.writeInterface(parcel, authCallbacks);
        this.transact(101, parcel);
    }
    @Override
    public final void updateProfile(UpdateProfileRequest updateProfileRequest, AuthCallbacks authCallbacks) {
        Parcel parcel = this.obtainParcel();
        ParcelHelper.writeParcelable(parcel, updateProfileRequest);
        ParcelHelper.writeInterface(parcel, authCallbacks);
        this.transact(128, parcel);
    }
    @Override
    public final void reauthenticateWithEmailLink(EmailLinkCredential emailLinkCredential, AuthCallbacks authCallbacks) {
        Parcel parcel = this.obtainParcel();
        // Sends the whole EmailLinkCredential under code 129, while linkEmailAuthCredential sends
        // only an EmailAuthCredential under 29; the operations pick between the two with
        // isLinking.
        ParcelHelper.writeParcelable(parcel, emailLinkCredential);
        ParcelHelper.writeInterface(parcel, authCallbacks);
        this.transact(129, parcel);
    }
    @Override
    public final void linkEmailAuthCredential(EmailAuthCredential emailAuthCredential, AuthCallbacks authCallbacks) {
        Parcel parcel = this.obtainParcel();
        ParcelHelper.writeParcelable(parcel, emailAuthCredential);
        ParcelHelper.writeInterface(parcel, authCallbacks);
        this.transact(29, parcel);
    }
    @Override
    public final void reauthenticateWithCredentialWithData(ReauthCredentialRequest reauthCredentialRequest, AuthCallbacks authCallbacks) {
        Parcel parcel = this.obtainParcel();
        // Code 103 pairs with reauthenticateWithCredential's code 3: the operation sends either
        // this whole ReauthCredentialRequest or the result of its getCredential under code 3.
        ParcelHelper.writeParcelable(parcel, reauthCredentialRequest);
        ParcelHelper.writeInterface(parcel, authCallbacks);
        this.transact(103, parcel);
    }

}
