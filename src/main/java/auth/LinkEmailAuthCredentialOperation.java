/*
 * Runs an email-credential operation against the auth service and turns its outcome into an
 * AuthResult. The TaskApiCall body installs a ResultCallback and then calls the service. It uses
 * the @Deprecated linkEmailAuthCredential when isLinking is set and reauthenticateWithEmailLink
 * otherwise. doExecute then fetches the user, saves it and completes with it.
 */
package auth;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.EmailAuthCredential;

import authapi.AuthFeatures;
import authapi.EmailLinkCredential;
import authinternal.AuthResult;
import authinternal.ResponseWrapper;
import authinternal.UserInfo;

final class LinkEmailAuthCredentialOperation extends AuthOperation<Object,AuthResult> {
    private final EmailAuthCredential emailCredential;

    public LinkEmailAuthCredentialOperation(final EmailAuthCredential emailAuthCredential) {
        super(2);
        Preconditions.checkNotNull(emailAuthCredential, "credential cannot be null");
        this.emailCredential = emailAuthCredential;
    }

    @Override
    public final String getOperationName() {
        return "linkEmailAuthCredential";
    }

    @Override
    public final TaskApiCall<AuthClient, Object> createApiCall() {

        TaskApiCall.Builder<AuthClient, Object> builder = TaskApiCall.builder();
        builder = builder.setAutoResolveMissingFeatures(false);
        // The AuthFeatures.FEATURE requirement applies only to the non-linking path, which uses
        // the request-object call; the linking path declares no features.
        builder = builder.setFeatures(isLinking ? null : new Feature[]{AuthFeatures.FEATURE});
        builder = builder.run((client,listener) ->{
            this.callback = new ResultCallback<>(this, listener);
            // The credential is rebound to the current session on every run, so a retried call
            // picks up whatever session is set at that time.
            final EmailLinkCredential emailLinkCredential = new EmailLinkCredential(emailCredential.withUser(this.session));
            final AuthService clientService = client.getService();
            if(isLinking){
                clientService.linkEmailAuthCredential(emailLinkCredential.getEmailCredential(),this.callbacks);
            }
            else{
                clientService.reauthenticateWithEmailLink(emailLinkCredential,this.callbacks);
            }
        });
        return builder.build();
    }

    @Override
    public final void doExecute() {
        final UserInfo userInfo = AuthHelper.fetchUser(this.context, this.apiKey);
        // Saving happens before complete, so the stored user is in place when the result is
        // delivered; no uid check is made here.
        this.tokenStore.save(this.storage,userInfo);
        this.complete(new ResponseWrapper(userInfo));
    }
}
