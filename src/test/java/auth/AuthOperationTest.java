/*
 * Runs ReauthenticateWithCredentialOperation, not linking and then linking, against a binder that
 * refuses every call. The test checks that both runs fail with the service's status code, and that
 * the transaction codes it records show which request was sent each time.
 */
package auth;

import static org.junit.Assert.assertEquals;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import authapi.CredentialRequest;
import authapi.ParcelHelper;
import authapi.ReauthCredentialRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AuthOperationTest {
    /**
     * Transaction codes in the order the service received them.
     */
    private final List<Integer> codes = new ArrayList<>();

    /** Records each call's code and answers it with the failure status 17011. */
    private final Binder refusingService = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The code is recorded before anything is read from the parcel.
            codes.add(code);
            data.enforceInterface(AuthExample.SERVICE);
            // Code 103 carries a ReauthCredentialRequest and any other code a plain
            // CredentialRequest; reading the right form puts the callbacks binder next in the
            // parcel.
            if (code == 103) {
                ParcelHelper.readParcelable(data, ReauthCredentialRequest.CREATOR);
            } else {
                ParcelHelper.readParcelable(data, CredentialRequest.CREATOR);
            }
            Parcel answer = Parcel.obtain();
            answer.writeInterfaceToken(AuthExample.CALLBACKS);
            ParcelHelper.writeParcelable(answer, new Status(17011, "no such user"));
            // The failure goes back on code 5 as a Status.
            data.readStrongBinder().transact(5, answer, null, 0);
            return true;
        }
    };

    @Test
    public void sendsTheRequestFormUnlessLinkingAndFailsOnAFailureStatus() throws Exception {
        for (boolean linking : new boolean[]{false, true}) {
            ReauthenticateWithCredentialOperation op =
                    new ReauthenticateWithCredentialOperation(new AuthCredential("google.com", "token"), null);
            // isLinking decides which request form and code the operation sends.
            op.isLinking = linking;
            Task<Object> task = AuthExample.run(op, refusingService);
            // The failure status reaches the task as an ApiException carrying 17011.
            assertEquals(17011, ((ApiException) task.getException()).getStatusCode());
        }
        // The non-linking run sent code 103 and the linking run sent code 3.
        assertEquals(Arrays.asList(103, 3), codes);
    }
}
