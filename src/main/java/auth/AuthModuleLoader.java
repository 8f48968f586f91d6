package auth;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.dynamite.DynamiteModule;

import authsupport.DefaultMapper;

import java.util.Collections;
import java.util.concurrent.Callable;

/**
 * Builds the module client, the non-module client, or both, with a ModuleInfo of both lookups.
 */
final class AuthModuleLoader implements Callable {
    private final AuthOptions options;
    private final Context context;


    public AuthModuleLoader(AuthOptions options, Context context) {
        this.options = options;
        this.context = context;
    }

    private final GoogleApi<AuthOptions> buildClient(boolean isModule, Context context) {
        ClientOptions clientOptions = (AuthOptions) options.clone();

        clientOptions.remoteModule = isModule;
        return new DynamicAuthClient<>(context,
                FirebaseAuthApi.API, clientOptions, new DefaultMapper());
    }

    @Override
    public final Object call() {
        int version2 = DynamiteModule.getLocalVersion(context, "com.google.firebase.auth");
        int value;
        GoogleApi clientWrapper;
        GoogleApi client;

        // Zero here means no module client and forces value to 1, so the non-module client is
        // built.
        if (version2 != 0) {
            client = buildClient(true, context);
        } else {
            client = null;
        }
        if (version2 != 0) {
            GoogleApiAvailabilityLight api = GoogleApiAvailabilityLight.getInstance();

            int isGoogleApiAvailable = api.isGooglePlayServicesAvailable(context, 12451000);

            // Codes other than 0 (success) and 2 (update required) set value to 0, so no
            // non-module client is built.
            if (isGoogleApiAvailable != 0 && isGoogleApiAvailable != 2) {
                value = 0;
            } else {
                value = DynamiteModule.getRemoteVersion(context, "com.google.android" +
                        ".gms.firebase_auth");
            }
        } else {
            value = 1;
        }
        if (value != 0) {
            clientWrapper = buildClient(false, context);
        } else {
            clientWrapper = null;
        }
        ModuleInfo moduleInfo = new ModuleInfo(value, version2, Collections.emptyMap());

        // Either client may be null; the non-module one is passed first.
        return new ModuleLoadResult<>(clientWrapper, client, moduleInfo);
    }
}
