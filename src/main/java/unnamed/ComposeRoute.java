/*
 * Suspended route step whose withContent stores the content, sets the top bit of flags, and
 * re-runs ComposeRuntime.execute on itself.
 */
package unnamed;

public final class ComposeRoute extends ScopedNode {
   public Distributor screen;
   public EventDispatcher2 navigator;
   public Object content;
   public int flags;

   @Override
   public final Object withContent(Object content) {
      this.content = content;
      this.flags |= -2147483648;
      return ComposeRuntime.execute(null, null, this);
   }

   public ComposeRoute(SuspendFrame completion) {
      super(completion);
   }
}
