package platform;

/**
 * Operations whose implementation depends on the platform level; this base form is the one for
 * levels that have no newer implementation.
 */
public class PlatformSupport {
    public void addSuppressed(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
