/*
 * Reauthenticates a signed-in user twice through the library against a local binder service that
 * answers through the callbacks binder it receives. run binds that service for the app and fills
 * in the operation's session, context, key and token store, which holds a first id token for
 * user-1. It then takes the non-module client from AuthModuleLoader and writes the operation's API
 * call, polling until the task completes. The service fails the token "expired" and returns a new
 * sign-in for any other, so the test prints one success and then one failure.
 */
package auth;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import authapi.CredentialRequest;
import authapi.ParcelHelper;
import authapi.ReauthCredentialRequest;
import authapi.SignInResponse;
import authinternal.AuthResult;
import authinternal.UserInfo;

/**
 * The README's auth/ example: reauthenticates a signed-in user twice through the library
 * (AuthModuleLoader's client, the operation's TaskApiCall, AuthServiceProxy) against a stand-in
 * service that answers through the callbacks binder it is sent: success, then a failure status.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthExample {
    /**
     * Descriptors written as interface tokens; sender and receiver must use the same string or
     * enforceInterface rejects the parcel.
     */
    static final String SERVICE = "com.google.firebase.auth.api.internal.IFirebaseAuthService";
    static final String CALLBACKS = "com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks";

    /** Stand-in auth service: refuses the credential token "expired", accepts any other. */
    static final class StandInService extends Binder {
        /**
         * Reads the interface token, then the reauth request, then the callbacks binder, which is
         * the order the request parcel is written in.
         */
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            data.enforceInterface(SERVICE);
            CredentialRequest credential = ParcelHelper.readParcelable(data, ReauthCredentialRequest.CREATOR).getCredential();
            IBinder callbacks = data.readStrongBinder();
            System.out.println("service got code " + code + ": " + credential.getProvider() + " token "
                    + credential.getToken() + ", may create user " + credential.getCreateUser());
            Parcel answer = Parcel.obtain();
            answer.writeInterfaceToken(CALLBACKS);
            // A failure goes back as a Status on code 5, which AuthCallbacksStub delivers to
            // onStatus.
            if (credential.getToken().equals("expired")) {
                ParcelHelper.writeParcelable(answer, new Status(17004, "credential expired"));
                callbacks.transact(5, answer, null, 0);
            } else {
                // Success goes back on code 2 as a sign-in response followed by a null provider
                // response, the two arguments onSignInWithProvider reads.
                ParcelHelper.writeParcelable(answer, new SignInResponse("id-token-2"));
                ParcelHelper.writeParcelable(answer, null);
                callbacks.transact(2, answer, null, 0);
            }
            answer.recycle();
            // Writing no exception to the reply tells the caller the service call itself did not
            // throw.
            reply.writeNoException();
            return true;
        }
    }

    /** Binds service for the app, runs op through the loader's non-module client and waits. */
    static Task<Object> run(AuthOperation<Object, ?> op, IBinder service) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Any bindService the library makes for this component is answered with the given binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("com.google.android.gms", "AuthService"), service);
        AuthOptions options = new AuthOptionsBuilder("demo-key").toOptions();
        UserInfo user = new UserInfo("user-1", "demo-key");
        // These fields are set directly on the operation before createApiCall builds the call from
        // them.
        op.session = user;
        op.context = app;
        op.apiKey = "demo-key";
        op.tokenStore = FirebaseAuthApi.createAuthHelper(app, options);
        // Saving a first token for user-1 gives the operation a signed-in session to
        // reauthenticate.
        op.tokenStore.save(new SignInResponse("id-token-1"), user);
        @SuppressWarnings("unchecked")
        GoogleApi<AuthOptions> api = ((ModuleLoadResult<GoogleApi<AuthOptions>>) new AuthModuleLoader(options, app).call()).getNonModuleClient();
        Task<Object> task = api.doWrite(op.createApiCall());
        // The answer comes back through binder callbacks and task listeners, so the main looper is
        // idled repeatedly, with short sleeps, until the task completes.
        while (!task.isComplete()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return task;
    }

    @Test
    public void reauthenticates() throws Exception {
        // "fresh" takes the service's success path and "expired" its failure path.
        for (String token : new String[]{"fresh", "expired"}) {
            Task<Object> task = run(new ReauthenticateWithCredentialOperation(new AuthCredential("google.com", token), null), new StandInService());
            // On success the result's user id is printed; on failure, the exception message.
            System.out.println(task.isSuccessful()
                    ? "success: signed in again as " + ((AuthResult) task.getResult()).getUser().getUid()
                    : "failure: " + task.getException().getMessage());
        }
    }
}
