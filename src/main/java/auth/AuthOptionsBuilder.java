/*
 * Holds an API key, rejecting null or empty keys at construction, and wraps it in AuthOptions.
 */
package auth;

import com.google.android.gms.common.internal.Preconditions;

public final class AuthOptionsBuilder {
    private String apiKey;

    public AuthOptionsBuilder(String apiKey) {
        this.apiKey = Preconditions.checkNotEmpty(apiKey);
    }

    public final AuthOptions toOptions() {
        return new AuthOptions(this.apiKey);
    }
}
