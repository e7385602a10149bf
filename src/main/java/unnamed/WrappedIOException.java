/*
 * IOException that carries a message and an underlying cause, both passed to the superclass.
 */
package unnamed;

import java.io.IOException;

public final class WrappedIOException extends IOException {
   public WrappedIOException(String message, Throwable cause) {
      super(message, cause);
   }
}
