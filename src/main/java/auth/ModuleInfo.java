/*
 * Holds in final fields two versions and a map from feature name to version; the map is kept as it
 * was passed in.
 */
package auth;

import java.util.Map;

/** What AuthModuleLoader found: the remote version (1 when no local module), the local version. */
final class ModuleInfo {
    final int remoteVersion;
    final int localVersion;
    final Map<String, Integer> featureVersions;

    ModuleInfo(int remoteVersion, int localVersion, Map<String, Integer> featureVersions) {
        this.remoteVersion = remoteVersion;
        this.localVersion = localVersion;
        this.featureVersions = featureVersions;
    }
}
