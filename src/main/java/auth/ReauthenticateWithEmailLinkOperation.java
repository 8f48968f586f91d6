/*
 * Reauthenticates the current user with an email-link credential, which the constructor wraps once
 * in an EmailLinkCredential. The result is accepted only when the fetched user matches the
 * session's uid. createApiCall sends the inner credential through linkEmailAuthCredential when
 * isLinking is set and the whole wrapper through reauthenticateWithEmailLink otherwise. Unlike
 * LinkEmailAuthCredentialOperation, the credential is not rebound to the session before sending.
 */
package auth;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.EmailAuthCredential;

import authapi.AuthFeatures;
import authapi.EmailLinkCredential;
import authinternal.AuthResult;
import authinternal.ResponseWrapper;
import authinternal.UserInfo;

final class ReauthenticateWithEmailLinkOperation extends AuthOperation<Object, AuthResult> {
    private final EmailLinkCredential emailLinkCredential;

    public ReauthenticateWithEmailLinkOperation(EmailAuthCredential emailAuthCredential) {
        super(2);
        Preconditions.checkNotNull(emailAuthCredential, "credential cannot be null or empty");
        this.emailLinkCredential = new EmailLinkCredential(emailAuthCredential);
    }

    @Override
    public final String getOperationName() {
        return "reauthenticateWithEmailLinkWithData";
    }

    @Override
    public final TaskApiCall<AuthClient, Object> createApiCall() {
        TaskApiCall.Builder<AuthClient, Object> builder = TaskApiCall.builder();
        builder = builder.setAutoResolveMissingFeatures(false);
        // Only the non-linking path, which uses the request call under code 129, declares
        // AuthFeatures.FEATURE.
        builder = builder.setFeatures(isLinking ? null : new Feature[]{AuthFeatures.FEATURE});
        builder = builder.run((client,listener) ->{
            this.callback = new ResultCallback<>(this, listener);
            final AuthService clientService = client.getService();
            if (isLinking) {
                clientService.linkEmailAuthCredential(emailLinkCredential.getEmailCredential(), this.callbacks);
            } else {
                clientService.reauthenticateWithEmailLink(emailLinkCredential, this.callbacks);
            }
        });
        return builder.build();
    }

    @Override
    public final void doExecute() {
        final UserInfo userInfo = AuthHelper.fetchUser(this.context, this.apiKey);
        // A case-insensitive uid mismatch fails with status code 17024 and skips saving, so in
        // this method a different account never replaces the stored user.
        if (this.session.getUid().equalsIgnoreCase(userInfo.getUid())) {
            this.tokenStore.save(this.storage,userInfo);
            this.complete(new ResponseWrapper(userInfo));
        } else {
            this.fail(new Status(17024));
        }
    }
}
