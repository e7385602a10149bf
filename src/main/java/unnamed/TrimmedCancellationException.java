/*
 * Base cancellation exception whose fillInStackTrace installs a shared empty trace instead of
 * capturing the current stack.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class TrimmedCancellationException extends CancellationException {
   /**
    * Chooses which empty-trace constant is used: one for 0, one for 1, and one for any other
    * value.
    */
   public final byte kind;

   public TrimmedCancellationException(String message, byte kind) {
      // The super call runs fillInStackTrace while kind is still 0; every kind's trace is empty.
      super(message);
      this.kind = kind;
   }

   @Override
   public final Throwable fillInStackTrace() {
      byte kind = this.kind;
      switch (kind) {
        case 0:
            this.setStackTrace(StackTraces.EMPTY);
            break;
        case 1:
            this.setStackTrace(TraceDefaults.EMPTY);
            break;
        default:
            this.setStackTrace(RadixCheck.emptyTrace);
            break;
      }

      // Returns without calling super, so the stack is never walked.
      return this;
   }
}
