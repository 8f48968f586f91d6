/*
 * Declares the fifteen results a remote auth service can report back, from sign-in responses to
 * status codes and bare completion signals. AuthCallbacksStub turns each incoming transaction code
 * into exactly one of these calls. Every AuthService method takes an instance of this interface as
 * its last argument, so results arrive here instead of as return values.
 */
package auth;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.PhoneAuthCredential;

import authapi.PhoneVerificationResponse;
import authapi.SignInResultResponse;
import authapi.AccountInfoResponse;
import authapi.ProviderResponse;
import authapi.SignInResponse;
import authapi.UserResultResponse;

public interface AuthCallbacks extends IInterface {
    void onSignInResponse(SignInResponse signInResponse);
    void onSignInWithProvider(SignInResponse signInResponse, ProviderResponse providerResponse);
    void onAccountInfo(AccountInfoResponse accountInfoResponse);
    void onPhoneVerification(PhoneVerificationResponse phoneVerificationResponse);
    void onStatus(Status status);
    void onSuccess();
    void onOperationComplete();
    void onUserIdReceived(String userIdReceived);
    void onProviderIdReceived(String providerIdReceive);
    void onCredentialRetrieved(PhoneAuthCredential credentialRetrieved);
    void onEmailSent(String emailSent);
    void onCredentialStatus(Status credentialStatus, PhoneAuthCredential credential);
    void onTokenRevoked();
    void onUserResult(UserResultResponse userResultResponse);
    void onSignInResult(SignInResultResponse signInResultResponse);
}
