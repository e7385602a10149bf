/*
 * Coroutine base that passes any failure, with its context, to ComposeRuntime.handleException and
 * then reports it as handled by returning true.
 */
package unnamed;

public class ReportingCallback extends BaseCoroutine {
   public ReportingCallback(CoroutineContext specificContext, boolean parallelProcess) {
      super(specificContext, parallelProcess);
   }

   @Override
   public final boolean handleFailure(Throwable failure) {
      ComposeRuntime.handleException(this.context, failure);
      return true;
   }
}
