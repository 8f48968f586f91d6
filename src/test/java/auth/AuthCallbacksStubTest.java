/*
 * Drives AuthCallbacksStub as a binder would, sending each transaction code with a parcel built
 * the way a caller writes it. The anonymous stub turns each callback it receives into a text line
 * in got, and send writes the interface token, then each argument, and returns what transact
 * returned. The test checks that codes 1 to 15 each reach their own callback in order, and that
 * code 16 is refused without a callback.
 */
package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.PhoneAuthCredential;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import authapi.AccountInfoResponse;
import authapi.ParcelHelper;
import authapi.PhoneVerificationResponse;
import authapi.ProviderResponse;
import authapi.SignInResponse;
import authapi.SignInResultResponse;
import authapi.UserResultResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AuthCallbacksStubTest {
    /**
     * One line per callback received, in arrival order.
     */
    private final List<String> got = new ArrayList<>();

    /**
     * Strings are logged as they are, a Status by its status code, and anything else by its simple
     * class name; onStatus with Status 17011 becomes "onStatus 17011".
     */
    private void log(String name, Object... values) {
        StringBuilder line = new StringBuilder(name);
        for (Object value : values) {
            line.append(' ').append(value instanceof String ? value : value instanceof Status
                    ? ((Status) value).getStatusCode() : value.getClass().getSimpleName());
        }
        got.add(line.toString());
    }

    /**
     * Each override logs its callback's name and arguments; onSignInResponse logs the id token in
     * place of the response object.
     */
    private final AuthCallbacksStub stub = new AuthCallbacksStub() {
        @Override public void onSignInResponse(SignInResponse r) { log("onSignInResponse", r.getIdToken()); }
        @Override public void onSignInWithProvider(SignInResponse r, ProviderResponse p) { log("onSignInWithProvider", r.getIdToken(), p); }
        @Override public void onAccountInfo(AccountInfoResponse r) { log("onAccountInfo", r); }
        @Override public void onPhoneVerification(PhoneVerificationResponse r) { log("onPhoneVerification", r); }
        @Override public void onStatus(Status s) { log("onStatus", s); }
        @Override public void onSuccess() { log("onSuccess"); }
        @Override public void onOperationComplete() { log("onOperationComplete"); }
        @Override public void onUserIdReceived(String s) { log("onUserIdReceived", s); }
        @Override public void onProviderIdReceived(String s) { log("onProviderIdReceived", s); }
        @Override public void onCredentialRetrieved(PhoneAuthCredential c) { log("onCredentialRetrieved", c); }
        @Override public void onEmailSent(String s) { log("onEmailSent", s); }
        @Override public void onCredentialStatus(Status s, PhoneAuthCredential c) { log("onCredentialStatus", s, c); }
        @Override public void onTokenRevoked() { log("onTokenRevoked"); }
        @Override public void onUserResult(UserResultResponse r) { log("onUserResult", r); }
        @Override public void onSignInResult(SignInResultResponse r) { log("onSignInResult", r); }
    };

    /**
     * The interface token must come first so the stub accepts the parcel; arguments are then
     * written in order, strings as plain strings and anything else as a Parcelable through
     * ParcelHelper.
     */
    private boolean send(int code, Object... values) throws Exception {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(AuthExample.CALLBACKS);
        for (Object value : values) {
            if (value instanceof String) {
                data.writeString((String) value);
            } else {
                ParcelHelper.writeParcelable(data, (Parcelable) value);
            }
        }
        return stub.transact(code, data, Parcel.obtain(), 0);
    }

    @Test
    public void eachCodeReachesItsCallbackAndAnUnknownCodeIsRefused() throws Exception {
        PhoneAuthCredential phone = new PhoneAuthCredential("verification", "123456");
        // replies[code - 1] holds the arguments for each code; an empty array sends only the
        // interface token.
        Object[][] replies = {
            {new SignInResponse("t1")}, {new SignInResponse("t2"), new ProviderResponse()},
            {new AccountInfoResponse()}, {new PhoneVerificationResponse()}, {new Status(17011)}, {}, {},
            {"uid"}, {"google.com"}, {phone}, {"a@b.c"}, {new Status(17044), phone}, {},
            {new UserResultResponse()}, {new SignInResultResponse()},
        };
        for (int code = 1; code <= 15; code++) {
            // transact returns true for every code from 1 to 15.
            assertTrue("code " + code, send(code, replies[code - 1]));
        }
        // Code 12 carries a Status and a credential, logged as "onCredentialStatus 17044
        // PhoneAuthCredential".
        assertEquals(Arrays.asList("onSignInResponse t1", "onSignInWithProvider t2 ProviderResponse",
                "onAccountInfo AccountInfoResponse", "onPhoneVerification PhoneVerificationResponse",
                "onStatus 17011", "onSuccess", "onOperationComplete", "onUserIdReceived uid",
                "onProviderIdReceived google.com", "onCredentialRetrieved PhoneAuthCredential",
                "onEmailSent a@b.c", "onCredentialStatus 17044 PhoneAuthCredential", "onTokenRevoked",
                "onUserResult UserResultResponse", "onSignInResult SignInResultResponse"), got);

        // An unknown code makes transact return false and reaches no callback, so got still holds
        // 15 lines.
        assertFalse(send(16, "uid"));
        assertEquals(15, got.size());
    }
}
