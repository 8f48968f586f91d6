/*
 * Holds one constant, the feature "firebase_auth_api" at version 1, and the class cannot be
 * instantiated.
 */
package authapi;

import com.google.android.gms.common.Feature;

/** The service feature the request-object calls (codes 101 to 129) need. */
public final class AuthFeatures {
    public static final Feature FEATURE = new Feature("firebase_auth_api", 1L);

    private AuthFeatures() {
    }
}
