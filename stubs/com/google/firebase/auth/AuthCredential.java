// Stand-in for Firebase Auth's AuthCredential (sign-in service, not served by a registry; not
// rebuilt): a provider's credential as authinternal.CredentialConverter reads it.
package com.google.firebase.auth;

/**
 * Concrete, with a public constructor and getToken, unlike the SDK's abstract class.
 */
public class AuthCredential {
    private final String provider;
    private final String token;

    public AuthCredential(String provider, String token) {
        this.provider = provider;
        this.token = token;
    }

    public String getProvider() {
        return provider;
    }

    public String getToken() {
        return token;
    }
}
