/*
 * A final-field holder that pairs the two clients with the ModuleInfo describing them; callers
 * must check each client for null before use.
 */
package auth;

/** The clients AuthModuleLoader built; either may be null. */
final class ModuleLoadResult<T> {
    private final T nonModuleClient;
    private final T moduleClient;
    private final ModuleInfo info;

    ModuleLoadResult(T nonModuleClient, T moduleClient, ModuleInfo info) {
        this.nonModuleClient = nonModuleClient;
        this.moduleClient = moduleClient;
        this.info = info;
    }

    T getNonModuleClient() {
        return nonModuleClient;
    }

    T getModuleClient() {
        return moduleClient;
    }

    ModuleInfo getInfo() {
        return info;
    }
}
