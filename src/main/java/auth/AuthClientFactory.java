/*
 * Builds the client instance behind FirebaseAuthApi.API. When the Google API framework asks for a
 * client, buildClient creates an AuthClientImpl for the given context, looper, settings and
 * AuthOptions.
 */
package auth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

final class AuthClientFactory extends Api.AbstractClientBuilder<AuthClient, AuthOptions> {
    @Override
    public final AuthClient buildClient(final Context context,
                                        final Looper looper,
                                        final ClientSettings clientSettings,
                                        final AuthOptions authOptions,
                                        final GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                                        final GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // All six arguments go to AuthClientImpl unchanged and in the same order, including both
        // connection listeners; no state is kept here, so each call yields a new client.
        return new AuthClientImpl(context,
                                  looper,
                                  clientSettings,
                                  authOptions,
                                  connectionCallbacks,
                                  connectionFailedListener);
    }
}
