/*
 * Checks that AuthServiceProxy turns each AuthService call into exactly one binder transaction
 * with the expected code and payload. The check helper stores the expected code and arguments in
 * fields, wraps the fake service binder in the proxy and runs one call. The binder's onTransact
 * reads the parcel back against those fields and then resets the code to -1, which check asserts
 * afterwards. The callbacks object is a dynamic proxy whose every method returns one fixed binder,
 * so its identity can be matched at the end of the parcel.
 */
package auth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.PhoneAuthCredential;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import authapi.AccessTokenRequest;
import authapi.CredentialRequest;
import authapi.CustomTokenRequest;
import authapi.DeleteUserRequest;
import authapi.EmailLinkCredential;
import authapi.FederatedLinkRequest;
import authapi.FetchProvidersRequest;
import authapi.FetchSignInMethodsRequest;
import authapi.PhoneLinkRequest;
import authapi.ReauthCredentialRequest;
import authapi.UpdateProfileRequest;
import authapi.VerifyPhoneRequest;

import java.lang.reflect.Proxy;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class AuthServiceProxyTest {
    /**
     * Binder that the callbacks are expected to be written as; it is compared by identity at the
     * end of each parcel.
     */
    private final IBinder callbacksBinder = new Binder();
    /**
     * Any method that the proxy under test calls on this object returns callbacksBinder; the fake
     * service never calls back, so no other behaviour is needed.
     */
    private final AuthCallbacks cb = (AuthCallbacks) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[]{AuthCallbacks.class}, (proxy, method, args) -> callbacksBinder);
    /**
     * Expected transaction code for the current call; check sets it, and onTransact sets it to -1
     * once a parcel has been fully matched.
     */
    private int code;
    /**
     * Expected arguments in the order they must appear in the parcel; Strings are read back as
     * strings, and everything else is treated as a Parcelable.
     */
    private Object[] args;

    /** Reads one call as the service would: name, each argument in order, then the callbacks. */
    private final Binder service = new Binder() {
        @Override
        protected boolean onTransact(int got, Parcel data, Parcel reply, int flags) {
            // A matched transaction sets code to -1, so a second transaction from the same call
            // would fail here.
            assertEquals(code, got);
            // The interface token must come before any argument.
            data.enforceInterface(AuthExample.SERVICE);
            for (Object arg : args) {
                if (arg instanceof String) {
                    assertEquals(arg, data.readString());
                } else {
                    // A Parcelable is expected to follow a leading 1, the usual marker that a
                    // non-null object comes next.
                    assertEquals(1, data.readInt());
                    // The argument is written on its own into a fresh parcel, and the same number
                    // of bytes is copied out of data from the current position. The two byte
                    // arrays match only if the proxy wrote the object with flags 0 at exactly this
                    // point.
                    Parcel want = Parcel.obtain();
                    ((Parcelable) arg).writeToParcel(want, 0);
                    Parcel slice = Parcel.obtain();
                    slice.appendFrom(data, data.dataPosition(), want.dataSize());
                    assertArrayEquals("code " + code, want.marshall(), slice.marshall());
                    // appendFrom leaves data's position where it was, so the position is moved
                    // past the object by hand before the next argument is read.
                    data.setDataPosition(data.dataPosition() + want.dataSize());
                }
            }
            // The callbacks binder always comes last.
            assertSame(callbacksBinder, data.readStrongBinder());
            // No bytes may be left over, so an extra or duplicated field fails.
            assertEquals(0, data.dataAvail());
            // Marks this call as received; check asserts this value.
            code = -1;
            return true;
        }
    };

    /**
     * Runs one call through a new proxy. If onTransact was never reached, or threw before its last
     * step, code is not -1, and the final assert names the code.
     */
    private void check(int code, Consumer<AuthService> call, Object... args) {
        this.code = code;
        this.args = args;
        call.accept(new AuthServiceProxy(service));
        assertEquals("code " + code + " sent", -1, this.code);
    }

    @Test
    public void eachCallIsWrittenWithItsCodeAndArgumentOrder() {
        CredentialRequest credential = new CredentialRequest("google.com", "token", "tenant", true);
        PhoneAuthCredential phone = new PhoneAuthCredential("verification", "123456");
        EmailAuthCredential email = new EmailAuthCredential("a@b.c", "secret");
        // Each line gives the expected code, the call, and the arguments in parcel order without
        // the callbacks; for example, code 6 expects the email and then the password as two
        // strings.
        check(1, s -> s.sendPasswordResetEmail("a@b.c", cb), "a@b.c");
        check(3, s -> s.reauthenticateWithCredential(credential, cb), credential);
        check(6, s -> s.signInWithEmailAndPassword("a@b.c", "pw", cb), "a@b.c", "pw");
        check(7, s -> s.createUserWithEmail("a@b.c", "pw", cb), "a@b.c", "pw");
        check(8, s -> s.signInWithPasswordDeprecated("a@b.c", "pw", cb), "a@b.c", "pw");
        check(11, s -> s.signInWithEmailLink("a@b.c", "pw", "link", cb), "a@b.c", "pw", "link");
        check(12, s -> s.linkWithCredential("key", credential, cb), "key", credential);
        check(23, s -> s.reauthenticateWithPhoneCredential(phone, cb), phone);
        check(24, s -> s.linkWithPhoneCredential("key", phone, cb), "key", phone);
        ActionCodeSettings settings = new ActionCodeSettings();
        check(28, s -> s.linkWithProvider("key", settings, cb), "key", settings);
        check(29, s -> s.linkEmailAuthCredential(email, cb), email);
        DeleteUserRequest delete = new DeleteUserRequest();
        check(101, s -> s.deleteUser(delete, cb), delete);
        ReauthCredentialRequest reauth = new ReauthCredentialRequest(credential);
        check(103, s -> s.reauthenticateWithCredentialWithData(reauth, cb), reauth);
        VerifyPhoneRequest verify = new VerifyPhoneRequest();
        check(106, s -> s.verifyPhoneNumber(verify, cb), verify);
        AccessTokenRequest token = new AccessTokenRequest();
        check(107, s -> s.getAccessToken(token, cb), token);
        FetchProvidersRequest providers = new FetchProvidersRequest();
        check(108, s -> s.fetchProvidersForEmail(providers, cb), providers);
        FetchSignInMethodsRequest methods = new FetchSignInMethodsRequest();
        check(111, s -> s.fetchSignInMethods(methods, cb), methods);
        FederatedLinkRequest federated = new FederatedLinkRequest("key", credential);
        check(112, s -> s.linkFederatedCredential(federated, cb), federated);
        CustomTokenRequest custom = new CustomTokenRequest();
        check(123, s -> s.signInWithCustomToken(custom, cb), custom);
        PhoneLinkRequest phoneLink = new PhoneLinkRequest("key", phone);
        check(124, s -> s.linkPhoneAuthCredential(phoneLink, cb), phoneLink);
        UpdateProfileRequest profile = new UpdateProfileRequest();
        check(128, s -> s.updateProfile(profile, cb), profile);
        EmailLinkCredential emailLink = new EmailLinkCredential(email);
        check(129, s -> s.reauthenticateWithEmailLink(emailLink, cb), emailLink);
    }
}
