/*
 * Acts as a Google API client by binding straight to an auth service through an Android service
 * connection. connect starts the bind and keeps the progress callbacks. onServiceConnected then
 * wraps the binder, clears the connecting flag and reports success, and getRemoteService tells the
 * connection callbacks that the client is connected. The two volatile fields are the whole
 * connection state: isConnected reads service, isConnecting reads connecting, and disconnect
 * clears both. Most other client methods return fixed answers: no sign-in, no account and no
 * required features.
 */
package auth;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import authapi.AuthFeatures;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Set;

/**
 * The client FirebaseAuthApi builds. connect binds the auth service (in Google Play services, or
 * in the app itself for the module client) and getService then reaches it through
 * AuthServiceProxy. It reports a missing service as a connection failure rather than asking for
 * Google Play services first.
 */
final class AuthClientImpl implements AuthClient, ServiceConnection {
    /**
     * The intent action bound in connect; the package from getEndpointPackageName decides which
     * app answers it.
     */
    static final String ACTION = "com.google.firebase.auth.api.gms.service.START";

    private final Context context;
    private final AuthOptions options;
    private final GoogleApiClient.ConnectionCallbacks connectionCallbacks;
    /**
     * Kept from connect so that onServiceConnected reports to the same caller; it stays null until
     * connect runs.
     */
    private BaseGmsClient.ConnectionProgressReportCallbacks progress;
    /**
     * Volatile so that a write from the service-connection callback is seen by whichever thread
     * calls isConnected or getService.
     */
    private volatile AuthService service;
    private volatile boolean connecting;

    AuthClientImpl(Context context, Looper looper, ClientSettings clientSettings, AuthOptions options,
                   GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                   GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        this.context = context;
        this.options = options;
        this.connectionCallbacks = connectionCallbacks;
    }

    @Override
    public AuthService getService() {
        return service;
    }

    @Override
    public void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
        progress = callbacks;
        connecting = true;
        Intent intent = new Intent(ACTION).setPackage(getEndpointPackageName());
        // bindService returning false means nothing answered the intent; the same callbacks then
        // get SERVICE_MISSING, with connecting reset and no retry.
        if (!context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
            connecting = false;
            callbacks.onReportServiceBinding(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // Every call on the service goes through this proxy over the raw binder.
        service = new AuthServiceProxy(binder);
        connecting = false;
        progress.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
        // The binding itself stays in place, so with BIND_AUTO_CREATE the system may restart the
        // service and call onServiceConnected again.
        connectionCallbacks.onConnectionSuspended(GoogleApiClient.ConnectionCallbacks.CAUSE_SERVICE_DISCONNECTED);
    }

    /** Called once the binding is reported: the service is there, so the client is connected. */
    @Override
    public void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes) {
        connectionCallbacks.onConnected(null);
    }

    @Override
    public void disconnect() {
        // Unbinds only while connected or connecting, because unbinding a connection that was
        // never bound throws; a connect whose bindService failed has already cleared connecting.
        if (service != null || connecting) {
            context.unbindService(this);
        }
        service = null;
        connecting = false;
    }

    @Override
    public void disconnect(String reason) {
        // The reason is dropped, so both forms behave the same.
        disconnect();
    }

    @Override
    public boolean isConnected() {
        return service != null;
    }

    @Override
    public boolean isConnecting() {
        return connecting;
    }

    @Override
    public String getEndpointPackageName() {
        // When remoteModule is true the service is bound inside this app's own package; otherwise
        // it is bound in the Google Play services package.
        return options.remoteModule ? context.getPackageName() : GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_PACKAGE;
    }

    @Override
    public Feature[] getAvailableFeatures() {
        // The one feature this connection reports as available is AuthFeatures.FEATURE.
        return new Feature[]{AuthFeatures.FEATURE};
    }

    @Override
    public Feature[] getRequiredFeatures() {
        // An empty array, so no required feature can hold up the connection.
        return new Feature[0];
    }

    @Override
    public Set<Scope> getScopesForConnectionlessNonSignIn() {
        return Collections.emptySet();
    }

    @Override
    public void onUserSignOut(BaseGmsClient.SignOutCallbacks signOutCallbacks) {
        signOutCallbacks.onSignOutComplete();
    }

    @Override
    public int getMinApkVersion() {
        // 0 sets no minimum APK version for the endpoint.
        return 0;
    }

    @Override
    public Intent getSignInIntent() {
        return null;
    }

    @Override
    public IBinder getServiceBrokerBinder() {
        return null;
    }

    @Override
    public String getLastDisconnectMessage() {
        return null;
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    }

    @Override
    public boolean providesSignIn() {
        return false;
    }

    @Override
    public boolean requiresAccount() {
        return false;
    }

    @Override
    public boolean requiresGooglePlayServices() {
        return false;
    }

    @Override
    public boolean requiresSignIn() {
        return false;
    }
}
