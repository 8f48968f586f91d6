/*
 * When run as a Callable, decides which Firebase auth API clients to create from the local and
 * remote versions of the auth dynamite module. call reads the local version first and builds a
 * module client only when that version is non-zero. It then derives a remote version that gates a
 * non-module client. Both clients, either of which may be null, are returned together with a
 * ModuleInfo holding the two versions.
 */
package auth;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.dynamite.DynamiteModule;

import authsupport.DefaultMapper;

import java.util.Collections;
import java.util.concurrent.Callable;

final class AuthModuleLoader implements Callable {
    private final AuthOptions options;
    private final Context context;


    public AuthModuleLoader(AuthOptions options, Context context) {
        this.options = options;
        this.context = context;
    }

    /**
     * Both clients are built from options.clone() and differ only in remoteModule, true for the
     * module client and false for the other; each wraps FirebaseAuthApi.API with a new
     * DefaultMapper.
     */
    private final GoogleApi<AuthOptions> buildClient(boolean isModule, Context context) {
        ClientOptions clientOptions = options.clone();

        clientOptions.remoteModule = isModule;
        return new DynamicAuthClient<>(context,
                FirebaseAuthApi.API, clientOptions, new DefaultMapper());
    }

    @Override
    public final Object call() {
        int localVersion = DynamiteModule.getLocalVersion(context, "com.google.firebase.auth");
        int remoteVersion;
        GoogleApi nonModuleClient;
        GoogleApi moduleClient;

        // Zero here means no module client and forces remoteVersion to 1, so the non-module
        // client is built.
        if (localVersion != 0) {
            moduleClient = buildClient(true, context);
        } else {
            moduleClient = null;
        }
        if (localVersion != 0) {
            GoogleApiAvailabilityLight api = GoogleApiAvailabilityLight.getInstance();

            int playServicesStatus = api.isGooglePlayServicesAvailable(context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);

            // Codes other than 0 (success) and 2 (update required) set remoteVersion to 0, so no
            // non-module client is built.
            if (playServicesStatus != ConnectionResult.SUCCESS && playServicesStatus != ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
                remoteVersion = 0;
            } else {
                // Reached only with status 0 or 2; the remote version then comes from the
                // firebase_auth module, and a result of 0 there also leaves the non-module client
                // null.
                remoteVersion = DynamiteModule.getRemoteVersion(context, "com.google.android" +
                        ".gms.firebase_auth");
            }
        } else {
            remoteVersion = 1;
        }
        if (remoteVersion != 0) {
            nonModuleClient = buildClient(false, context);
        } else {
            nonModuleClient = null;
        }
        // Example: local 0 gives ModuleInfo(1, 0) with only a non-module client, while local 4,
        // status 0 and remote 3 give both clients and ModuleInfo(3, 4).
        ModuleInfo moduleInfo = new ModuleInfo(remoteVersion, localVersion, Collections.emptyMap());

        return new ModuleLoadResult<>(nonModuleClient, moduleClient, moduleInfo);
    }
}
