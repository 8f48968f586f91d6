/*
 * Static, non-instantiable helper that maps a provider credential onto a service request.
 */
package authinternal;

import com.google.firebase.auth.AuthCredential;

import authapi.CredentialRequest;

/** Turns a provider's credential into the form the service takes. */
public final class CredentialConverter {
    private CredentialConverter() {
    }

    /** The tenant may be null; the request lets the service create a user until told otherwise. */
    public static CredentialRequest convert(AuthCredential credential, String tenantId) {
        // Copies the provider name and token across unchanged and passes the tenant through as
        // given, null included.
        return new CredentialRequest(credential.getProvider(), credential.getToken(), tenantId, true);
    }
}
