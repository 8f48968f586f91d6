/*
 * Static entry point that routes every addSuppressed call to one shared ThrowableSuppression
 * instance, created when the class loads.
 */
package errors;

import app.compat.ThrowableSuppression;

/**
 * Adds a suppressed exception through the platform support for the running SDK level.
 */
public final class Throwables {
    private static final ThrowableSuppression IMPLEMENTATION = new ThrowableSuppression();

    public static void addSuppressed(Throwable cause, Throwable exception) {
        IMPLEMENTATION.addSuppressed(cause, exception);
    }
}
