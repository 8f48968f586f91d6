/*
 * Receives callback transactions from the remote auth service and turns each one into a call on
 * the AuthCallbacks methods that a concrete subclass supplies. The constructor gives the interface
 * descriptor to the base class. dispatchTransaction then decodes the Parcel for the incoming code
 * and invokes the matching method. Only the incoming data is read; the reply Parcel is never
 * written.
 */
package auth;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.PhoneAuthCredential;

import authapi.AuthStubBase;
import authapi.ParcelHelper;
import authapi.PhoneVerificationResponse;
import authapi.SignInResultResponse;
import authapi.AccountInfoResponse;
import authapi.ProviderResponse;
import authapi.SignInResponse;
import authapi.UserResultResponse;

public abstract class AuthCallbacksStub extends AuthStubBase implements AuthCallbacks {
    public AuthCallbacksStub() {
        // Names the callback interface for the base class; senders must use this same descriptor
        // string.
        super("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1: {
                onSignInResponse(ParcelHelper.readParcelable(data, SignInResponse.CREATOR));
                break;
            }
            case 15: {
                onSignInResult(ParcelHelper.readParcelable(data, SignInResultResponse.CREATOR));
                break;
            }
            case 4: {
                onPhoneVerification(ParcelHelper.readParcelable(data, PhoneVerificationResponse.CREATOR));
                break;
            }
            case 10: {
                onCredentialRetrieved(ParcelHelper.readParcelable(data, PhoneAuthCredential.CREATOR));
                break;
            }
            case 8: {
                onUserIdReceived(data.readString());
                break;
            }
            case 9: {
                onProviderIdReceived(data.readString());
                break;
            }
            case 5: {
                onStatus(ParcelHelper.readParcelable(data, Status.CREATOR));
                break;
            }
            case 6: {
                onSuccess();
                break;
            }
            case 2: {
                // Two values share one Parcel, so the SignInResponse must be read before the
                // ProviderResponse to match the write order; code 12 below follows the same rule
                // with Status before the credential.
                onSignInWithProvider(ParcelHelper.readParcelable(data, SignInResponse.CREATOR), ParcelHelper.readParcelable(data, ProviderResponse.CREATOR));
                break;
            }
            case 3: {
                onAccountInfo(ParcelHelper.readParcelable(data, AccountInfoResponse.CREATOR));
                break;
            }
            case 7: {
                onOperationComplete();
                break;
            }
            case 12: {
                onCredentialStatus(ParcelHelper.readParcelable(data, Status.CREATOR), ParcelHelper.readParcelable(data, PhoneAuthCredential.CREATOR));
                break;
            }
            case 14: {
                onUserResult(ParcelHelper.readParcelable(data, UserResultResponse.CREATOR));
                break;
            }
            case 11: {
                onEmailSent(data.readString());
                break;
            }
            case 13: {
                onTokenRevoked();
                break;
            }
            default: {
                return false;
            }
        }
        return true;
    }
}
