/*
 * A GoogleApi subclass that adds only its constructor, which passes the context, api, options and
 * mapper on to GoogleApi.
 */
package auth;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;

/** The GoogleApi auth operations run through (doWrite), for one set of client options. */
final class DynamicAuthClient<O extends ClientOptions> extends GoogleApi<O> {
    @SuppressWarnings("unchecked")
    DynamicAuthClient(Context context, Api<O> api, ClientOptions options, StatusExceptionMapper mapper) {
        // The cast is unchecked because of erasure, so an options object of the wrong type is not
        // caught here.
        super(context, api, (O) options, mapper);
    }
}
