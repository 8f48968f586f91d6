/*
 * Exercises CloseableKt.closeFinally for a clean close, a close failure with and without a pending
 * cause, and a null closeable, and checks that ThrowableSuppression.addSuppressed records an extra
 * throwable but rejects null for either argument.
 */
package util.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.Closeable;
import java.io.IOException;

import app.compat.ThrowableSuppression;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Under Robolectric, so that ThrowableSuppression reads the SDK level of a device. */
@RunWith(RobolectricTestRunner.class)
public class CloseableKtTest {

    @Test
    public void closesAndKeepsAPendingCause() {
        // A one-element array lets the lambda set a flag, because captured locals must be
        // effectively final.
        boolean[] closed = {false};
        CloseableKt.closeFinally(() -> closed[0] = true, null);
        assertTrue(closed[0]);

        IOException failure = new IOException("close");
        Closeable failing = () -> { throw failure; };
        RuntimeException cause = new RuntimeException("body");
        CloseableKt.closeFinally(failing, cause);
        // The close failure is attached to the pending cause instead of being thrown.
        assertArrayEquals(new Throwable[] {failure}, cause.getSuppressed());

        // Without a cause, the very same IOException escapes unwrapped.
        assertSame(failure, assertThrows(IOException.class, () -> CloseableKt.closeFinally(failing, null)));
        // A null closeable is skipped, and the test passes only if nothing is thrown.
        CloseableKt.closeFinally(null, cause);
    }

    @Test
    public void addSuppressedAddsAndRejectsNulls() {
        Throwable cause = new Exception();
        Throwable extra = new Exception();
        ThrowableSuppression suppression = new ThrowableSuppression();
        suppression.addSuppressed(cause, extra);
        assertArrayEquals(new Throwable[] {extra}, cause.getSuppressed());
        assertThrows(NullPointerException.class, () -> suppression.addSuppressed(null, extra));
        assertThrows(NullPointerException.class, () -> suppression.addSuppressed(cause, null));
    }
}
