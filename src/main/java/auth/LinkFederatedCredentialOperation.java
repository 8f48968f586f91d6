/*
 * Links a provider credential, converted once in the constructor into a CredentialRequest, through
 * the auth service and reports the resulting user as an AuthResult. createApiCall uses
 * linkWithCredential when isLinking is set and linkFederatedCredential otherwise. Both paths read
 * the apiKey from session at run time. doExecute fetches the user, stores it and completes with
 * it.
 */
package auth;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.AuthCredential;

import authapi.AuthFeatures;
import authapi.CredentialRequest;
import authapi.FederatedLinkRequest;
import authinternal.AuthResult;
import authinternal.CredentialConverter;
import authinternal.ResponseWrapper;
import authinternal.UserInfo;

final class LinkFederatedCredentialOperation extends AuthOperation<Object, AuthResult> {
    private final CredentialRequest credential;

    public LinkFederatedCredentialOperation(AuthCredential oAuthCredential) {

        super(2);
        Preconditions.checkNotNull(oAuthCredential, "credential cannot be null");
        // Converted with a null tenant id, unlike ReauthenticateWithCredentialOperation, which
        // passes one through.
        this.credential = CredentialConverter.convert(oAuthCredential, null);

    }

    @Override
    public final String getOperationName() {
        return "linkFederatedCredential";
    }

    @Override
    public final TaskApiCall<AuthClient, Object> createApiCall() {
        TaskApiCall.Builder<AuthClient, Object> builder = TaskApiCall.builder();
        builder = builder.setAutoResolveMissingFeatures(false);
        builder = builder.setFeatures(isLinking ? null : new Feature[]{AuthFeatures.FEATURE});
        builder = builder.run((client,listener) ->{
        this.callback = new ResultCallback<>(this, listener);
        final AuthService service = client.getService();
        if(isLinking) {
            service.linkWithCredential(this.session.getApiKey(),credential,this.callbacks);
        }else {
            // The non-linking path bundles apiKey and credential into one FederatedLinkRequest
            // sent under code 112; the linking path sends them separately under code 12.
            service.linkFederatedCredential(new FederatedLinkRequest(this.session.getApiKey(),credential),this.callbacks);
        }
        });
        return builder.build();
    }
    @Override
    public final void doExecute() {
        final UserInfo userInfo = AuthHelper.fetchUser(this.context, this.apiKey);
        this.tokenStore.save(this.storage,userInfo);
        this.complete(new ResponseWrapper(userInfo));
    }

}
