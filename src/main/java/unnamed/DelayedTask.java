/*
 * Wraps a Runnable as a TimedTask whose delay goes to the superclass; running it runs the action,
 * and toString appends the action.
 */
package unnamed;

public final class DelayedTask extends TimedTask {
   public final Runnable action;

   public DelayedTask(long delayMillis, Runnable action) {
      super(delayMillis);
      this.action = action;
   }

   @Override
   public final void run() {
      this.action.run();
   }

   @Override
   public final String toString() {
      return (new StringBuilder(super.toString()))
         .append(this.action)
         .toString();
   }
}
