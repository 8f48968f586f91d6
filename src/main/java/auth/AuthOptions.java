/*
 * Holds the app's API key for auth clients; clone gives a shallow copy that also keeps the
 * inherited remoteModule flag.
 */
package auth;

import com.google.android.gms.common.api.Api;

/** Options of FirebaseAuthApi: the app's API key. */
public final class AuthOptions extends ClientOptions implements Api.ApiOptions.HasOptions, Cloneable {
    private final String apiKey;

    public AuthOptions(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getApiKey() {
        return apiKey;
    }

    @Override
    public AuthOptions clone() {
        try {
            return (AuthOptions) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen, since the class implements Cloneable.
            throw new AssertionError(e);
        }
    }
}
