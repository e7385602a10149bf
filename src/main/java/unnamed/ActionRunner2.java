/*
 * Adapts a ValueProvider2 to Runnable, so running it calls the provider's getValue2 and throws
 * away the result.
 */
package unnamed;

public final class ActionRunner2 implements Runnable {
   public final byte type;
   public final ValueProvider2 action;

   public ActionRunner2(ValueProvider2 action, byte type) {
      this.type = type;
      this.action = action;
   }

   @Override
   public final void run() {
      byte type = this.type;
      ValueProvider2 action = this.action;
      // All three branches make the same call, so the type code does not change what runs.
      switch (type) {
         case 0:
            action.getValue2();
            return;
         case 1:
            action.getValue2();
            return;
         default:
            action.getValue2();
      }

   }
}
