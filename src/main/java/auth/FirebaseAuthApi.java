/*
 * Defines the single Api entry for Firebase auth, pairing a client key with AuthClientFactory;
 * clientKey and clientBuilder come first because static fields initialize in order and API needs
 * both.
 */
package auth;

import android.content.Context;

import com.google.android.gms.common.api.Api;

public final class FirebaseAuthApi {
    private static final Api.ClientKey<AuthClient> clientKey = new Api.ClientKey<>();
    private static final Api.AbstractClientBuilder<AuthClient, AuthOptions> clientBuilder = new AuthClientFactory();
    public static final Api<AuthOptions> API =
            new Api<>("InternalFirebaseAuth.FIREBASE_AUTH_API", clientBuilder, clientKey);

    public static AuthHelper createAuthHelper(Context context, AuthOptions authOptions) {
        return new AuthHelper(context, authOptions);
    }
}
