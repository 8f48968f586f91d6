/*
 * Reauthenticates the current user with a converted credential and succeeds only if the fetched
 * user has the session's uid. The constructor builds a ReauthCredentialRequest once. createApiCall
 * sends either its inner credential through the @Deprecated reauthenticateWithCredential or the
 * whole request through reauthenticateWithCredentialWithData, chosen by isLinking. doExecute
 * compares user ids before storing anything.
 */
package auth;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.AuthCredential;

import authapi.AuthFeatures;
import authapi.CredentialRequest;
import authapi.ReauthCredentialRequest;
import authinternal.AuthResult;
import authinternal.CredentialConverter;
import authinternal.ResponseWrapper;
import authinternal.UserInfo;

final class ReauthenticateWithCredentialOperation extends AuthOperation<Object, AuthResult> {
    private final ReauthCredentialRequest reauthCredential;

    public ReauthenticateWithCredentialOperation(AuthCredential authCredential, String tenantId) {
        super(2);
        Preconditions.checkNotNull(authCredential, "credential cannot be null");
        // tenantId is passed through to the converter. The request returned by withFlag(false), not the
        // converted one, is what gets wrapped.
        CredentialRequest credential = CredentialConverter.convert(authCredential, tenantId);
        credential = credential.withFlag(false);
        this.reauthCredential = new ReauthCredentialRequest(credential);
    }

    @Override
    public final String getOperationName() {
        // The reported name matches the service method used on the non-linking path rather than
        // the class name.
        return "reauthenticateWithCredentialWithData";
    }

    @Override
    public final TaskApiCall<AuthClient, Object> createApiCall() {
        TaskApiCall.Builder<AuthClient, Object> builder = TaskApiCall.builder();
        builder = builder.setAutoResolveMissingFeatures(false);
        builder = builder.setFeatures(isLinking ? null : new Feature[]{AuthFeatures.FEATURE});
        builder = builder.run((client,listener) ->{
            this.callback= new ResultCallback<>(this,listener);
            final AuthService clientService = client.getService();
            if(isLinking){
                clientService.reauthenticateWithCredential(reauthCredential.getCredential(),this.callbacks);
            }
            else{
                clientService.reauthenticateWithCredentialWithData(reauthCredential,this.callbacks);
            }
        });
        return builder.build();
    }

    @Override
    public final void doExecute() {
        final UserInfo userInfo = AuthHelper.fetchUser(this.context, this.apiKey);
        // Ids are compared case-insensitively, so "AbC" and "abc" count as the same user. On a
        // mismatch nothing is saved to tokenStore, and the operation fails with status code 17024
        // instead of completing.
        if(this.session.getUid().equalsIgnoreCase(userInfo.getUid())){
            this.tokenStore.save(this.storage,userInfo);
            this.complete(new ResponseWrapper(userInfo));
        }else{
            this.fail(new Status(17024));
        }
    }

}
