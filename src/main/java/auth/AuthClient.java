/*
 * Api.Client exposing the AuthService that operations call inside their TaskApiCall.
 */
package auth;

import com.google.android.gms.common.api.Api;

public interface AuthClient extends Api.Client {
    AuthService getService();
}
