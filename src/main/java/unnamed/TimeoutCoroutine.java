/*
 * Coroutine that cancels itself when run, using a TimeoutCancellationException whose message
 * states timeMillis, such as "Timed out waiting for 500 ms". nameString adds the timeout to the
 * inherited name.
 */
package unnamed;

public final class TimeoutCoroutine extends ContinuationBase implements Runnable {
   public final long timeMillis;

   public TimeoutCoroutine(long timeMillis, ScopedNode uCont) {
      super(uCont, uCont.getContext());
      this.timeMillis = timeMillis;
   }

   @Override
   public final String nameString() {
      return new StringBuilder(super.nameString()).append("(timeMillis=").append(this.timeMillis).append(')').toString();
   }

   @Override
   public final void run() {
      ComposeRuntime.delayOf(this.context);
      String message = "Timed out waiting for " + this.timeMillis + " ms";
      this.cancelWith(new TimeoutCancellationException(message, this));
   }
}
