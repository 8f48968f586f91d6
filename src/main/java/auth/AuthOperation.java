/*
 * Base for one auth operation, generic in the declared result type A and the concrete result R
 * that a subclass produces. The caller fills in the package-visible fields and then runs the call
 * that createApiCall returns. The service answers through the shared Replies object, which turns
 * each callback into a reply code. A reply whose code equals the constructor's code stores its
 * tokens and hands control to doExecute, which ends the task through complete or fail.
 */
package auth;

import android.content.Context;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.firebase.auth.PhoneAuthCredential;

import authapi.AccountInfoResponse;
import authapi.PhoneVerificationResponse;
import authapi.ProviderResponse;
import authapi.SignInResponse;
import authapi.SignInResultResponse;
import authapi.UserResultResponse;
import authinternal.UserInfo;

/**
 * One auth call, run as the TaskApiCall createApiCall builds. The service answers through
 * callbacks: a status fails the task; the reply with the operation's reply code keeps its tokens
 * in storage and runs doExecute, which completes or fails the task. Any other reply fails it.
 */
abstract class AuthOperation<A, R extends A> {
    /**
     * The only success callback code this operation accepts; for example, an operation built with
     * 1 goes on only after onSignInResponse.
     */
    private final int replyCode;
    /** Set by the caller: true sends the deprecated forms, which need no service feature. */
    boolean isLinking;
    /**
     * One instance per operation, handed to the service so that its replies come back to this
     * operation.
     */
    final AuthCallbacks callbacks = new Replies();
    /**
     * Must be set before any reply arrives; complete and fail forward to it and throw
     * NullPointerException while it is still null.
     */
    ResultCallback<A> callback;
    /** Set by the caller: the signed-in user the operation acts on. */
    UserInfo session;
    /** Set by the caller: the app, its API key and the store of its signed-in user. */
    Context context;
    String apiKey;
    AuthHelper tokenStore;
    /** The tokens of the service's reply. */
    SignInResponse storage;

    AuthOperation(int replyCode) {
        this.replyCode = replyCode;
    }

    public abstract String getOperationName();

    public abstract TaskApiCall<AuthClient, A> createApiCall();

    public abstract void doExecute();

    final void complete(R result) {
        callback.succeed(result);
    }

    final void fail(Status status) {
        callback.fail(status);
    }

    private void received(int code, SignInResponse tokens) {
        if (code != replyCode) {
            // For example, an operation expecting 1 that receives onSuccess, code 6, fails with
            // INTERNAL_ERROR and the message "unexpected reply 6".
            fail(new Status(CommonStatusCodes.INTERNAL_ERROR, "unexpected reply " + code));
            return;
        }
        // Only codes 1 and 2 carry tokens, so every other accepted reply sets storage to null
        // before doExecute runs.
        storage = tokens;
        doExecute();
    }

    private final class Replies extends AuthCallbacksStub {
        @Override public void onSignInResponse(SignInResponse response) { received(1, response); }
        @Override public void onSignInWithProvider(SignInResponse response, ProviderResponse provider) { received(2, response); }
        @Override public void onAccountInfo(AccountInfoResponse response) { received(3, null); }
        @Override public void onPhoneVerification(PhoneVerificationResponse response) { received(4, null); }
        /**
         * Status replies fail the task whatever replyCode is, without touching storage or calling
         * doExecute.
         */
        @Override public void onStatus(Status status) { fail(status); }
        @Override public void onSuccess() { received(6, null); }
        @Override public void onOperationComplete() { received(7, null); }
        @Override public void onUserIdReceived(String userId) { received(8, null); }
        @Override public void onProviderIdReceived(String providerId) { received(9, null); }
        @Override public void onCredentialRetrieved(PhoneAuthCredential credential) { received(10, null); }
        @Override public void onEmailSent(String email) { received(11, null); }
        @Override public void onCredentialStatus(Status status, PhoneAuthCredential credential) { fail(status); }
        @Override public void onTokenRevoked() { received(13, null); }
        @Override public void onUserResult(UserResultResponse response) { received(14, null); }
        @Override public void onSignInResult(SignInResultResponse response) { received(15, null); }
    }
}
