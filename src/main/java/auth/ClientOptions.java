/*
 * A mutable options base whose only state is this package-visible flag, which AuthClientImpl
 * reads.
 */
package auth;

import com.google.android.gms.common.api.Api;

/**
 * Options every auth client is built from; remoteModule makes the client reach the auth module
 * shipped in the app instead of the service in Google Play services.
 */
public class ClientOptions implements Api.ApiOptions {
    boolean remoteModule;
}
