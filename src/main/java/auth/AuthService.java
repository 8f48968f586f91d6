/*
 * Declares the twenty-two calls a client can make on the remote Firebase auth service, from
 * sign-in and account changes to phone verification and token retrieval. Every method returns void
 * and takes an AuthCallbacks as its last argument, and results come back through that object.
 * AuthServiceProxy implements each call by writing its arguments into a Parcel and sending a fixed
 * transaction code.
 */
package auth;

import android.os.IInterface;

import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.PhoneAuthCredential;

import authapi.AccessTokenRequest;
import authapi.CredentialRequest;
import authapi.CustomTokenRequest;
import authapi.DeleteUserRequest;
import authapi.EmailLinkCredential;
import authapi.FederatedLinkRequest;
import authapi.FetchProvidersRequest;
import authapi.FetchSignInMethodsRequest;
import authapi.PhoneLinkRequest;
import authapi.ReauthCredentialRequest;
import authapi.UpdateProfileRequest;
import authapi.VerifyPhoneRequest;

public interface AuthService extends IInterface {
    void fetchSignInMethods(FetchSignInMethodsRequest fetchSignInMethodsRequest, AuthCallbacks authCallbacks);
    void fetchProvidersForEmail(FetchProvidersRequest fetchProvidersRequest, AuthCallbacks authCallbacks);
    @Deprecated
    void createUserWithEmail(String email, String password, AuthCallbacks authCallbacks);
    void updateProfile(UpdateProfileRequest updateProfileRequest, AuthCallbacks authCallbacks);
    @Deprecated
    void reauthenticateWithPhoneCredential(PhoneAuthCredential phoneAuthCredential, AuthCallbacks authCallbacks);
    void reauthenticateWithEmailLink(EmailLinkCredential emailLinkCredential, AuthCallbacks authCallbacks);
    void deleteUser(DeleteUserRequest deleteUserRequest, AuthCallbacks authCallbacks);
    @Deprecated
    void signInWithEmailAndPassword(String email, String password, AuthCallbacks authCallbacks);
    void reauthenticateWithCredentialWithData(ReauthCredentialRequest reauthCredentialRequest, AuthCallbacks authCallbacks);
    void verifyPhoneNumber(VerifyPhoneRequest verifyPhoneRequest, AuthCallbacks authCallbacks);
    void signInWithCustomToken(CustomTokenRequest customTokenRequest, AuthCallbacks authCallbacks);
    @Deprecated
    void sendPasswordResetEmail(String email, AuthCallbacks authCallbacks);
    @Deprecated
    void linkEmailAuthCredential(EmailAuthCredential emailAuthCredential, AuthCallbacks authCallbacks);
    void getAccessToken(AccessTokenRequest accessTokenRequest, AuthCallbacks authCallbacks);
    @Deprecated
    void signInWithPasswordDeprecated(String email, String password, AuthCallbacks authCallbacks);
    @Deprecated
    void signInWithEmailLink(String email, String code, String emailLink, AuthCallbacks authCallbacks);
    void linkPhoneAuthCredential(PhoneLinkRequest phoneLinkRequest, AuthCallbacks authCallbacks);
    @Deprecated
    void reauthenticateWithCredential(CredentialRequest authCredential, AuthCallbacks authCallbacks);
    /**
     * Here apiKey travels as a separate string beside the credential, whereas
     * linkFederatedCredential receives both inside one FederatedLinkRequest.
     */
    @Deprecated
    void linkWithCredential(String apiKey, CredentialRequest authCredential, AuthCallbacks authCallbacks);
    void linkFederatedCredential(FederatedLinkRequest federatedLinkRequest, AuthCallbacks authCallbacks);
    @Deprecated
    void linkWithPhoneCredential(String apiKey, PhoneAuthCredential phoneAuthCredential, AuthCallbacks authCallbacks);
    @Deprecated
    void linkWithProvider(String apiKey, ActionCodeSettings actionCodeSettings, AuthCallbacks authCallbacks);
}
