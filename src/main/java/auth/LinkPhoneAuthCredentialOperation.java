/*
 * Links a phone credential to the current user through the auth service and reports the user as an
 * AuthResult. The constructor rejects a null credential. createApiCall picks
 * linkWithPhoneCredential or linkPhoneAuthCredential by isLinking, and doExecute fetches, stores
 * and completes with the user.
 */
package auth;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.PhoneAuthCredential;

import authapi.AuthFeatures;
import authapi.PhoneLinkRequest;
import authinternal.AuthResult;
import authinternal.ResponseWrapper;
import authinternal.UserInfo;

final class LinkPhoneAuthCredentialOperation extends AuthOperation<Object, AuthResult> {
    private final PhoneAuthCredential phoneCredential;

    public LinkPhoneAuthCredentialOperation(final PhoneAuthCredential phoneAuthCredential) {
        super(2);
        // checkNotNull returns its argument, so the check and the assignment happen in one step,
        // and a null credential throws before the field is set.
        this.phoneCredential = Preconditions.checkNotNull(phoneAuthCredential, "credential cannot be null");

    }

    @Override
    public final String getOperationName() {
        return "linkPhoneAuthCredential";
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
                clientService.linkWithPhoneCredential(this.session.getApiKey(),this.phoneCredential,this.callbacks);
            }
            else{
                // Both paths send the same apiKey and credential: separately under code 24 when
                // linking, or wrapped in a PhoneLinkRequest under code 124 otherwise.
                clientService.linkPhoneAuthCredential(new PhoneLinkRequest(this.session.getApiKey(),this.phoneCredential),this.callbacks);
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
