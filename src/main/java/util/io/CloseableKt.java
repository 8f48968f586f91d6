/*
 * Closes a Closeable that may be null after work that may have failed with cause, and never throws
 * cause itself.
 */
package util.io;

import java.io.Closeable;

import errors.Throwables;

public final class CloseableKt {
   public static final void closeFinally(Closeable closeable, Throwable cause) {
      try {
         if (closeable != null) {
            if (cause == null) {
               closeable.close();
            } else {
               try {
                  closeable.close();
               } catch (Throwable closeException) {
                  // The close failure is attached to cause so the original error is kept.
                  Throwables.addSuppressed(cause, closeException);
               }
            }
         }
      } catch (Throwable thrown) {
         // Rethrows close failures unchecked and unwrapped.
         throw sneakyThrow(thrown);
      }

   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
