/*
 * Signals that a flow collector needs no more elements. It keeps the aborting collector for the
 * catcher to check, and it skips stack capture so the trace stays empty.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class AbortFlowException extends CancellationException {
   public final transient SuspendBlock collector;

   public AbortFlowException(SuspendBlock collector) {
      super("Flow was aborted, no more elements needed");
      this.collector = collector;
   }

   @Override
   public final Throwable fillInStackTrace() {
      setStackTrace(new StackTraceElement[0]);
      return this;
   }
}
