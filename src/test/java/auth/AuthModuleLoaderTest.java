/*
 * Builds clients through AuthModuleLoader when no local auth module is present, and checks that
 * AuthOptionsBuilder rejects a missing key.
 */
package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.gms.common.api.GoogleApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AuthModuleLoaderTest {
    @Test
    public void withNoLocalModuleOnlyTheNonModuleClientIsBuilt() {
        @SuppressWarnings("unchecked")
        ModuleLoadResult<GoogleApi<AuthOptions>> result = (ModuleLoadResult<GoogleApi<AuthOptions>>)
                new AuthModuleLoader(new AuthOptions("key"), RuntimeEnvironment.getApplication()).call();
        // With no local module the module client is null and only the non-module client exists.
        assertNull(result.getModuleClient());
        assertFalse(result.getNonModuleClient().getApiOptions().remoteModule);
        assertEquals("key", result.getNonModuleClient().getApiOptions().getApiKey());
        // The reported local module version is 0 and the remote version is 1.
        assertEquals(0, result.getInfo().localVersion);
        assertEquals(1, result.getInfo().remoteVersion);
        // Idling the client's looper runs any work the client left queued there.
        shadowOf(result.getNonModuleClient().getLooper()).idle();
    }

    @Test
    public void optionsBuilderRefusesAnEmptyKey() {
        // Both an empty key and a null key throw IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new AuthOptionsBuilder(""));
        assertThrows(IllegalArgumentException.class, () -> new AuthOptionsBuilder(null));
    }
}
