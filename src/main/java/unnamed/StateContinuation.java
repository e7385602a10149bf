/*
 * Continuation frame for RemoteApi.createTerminalSession. When resumed, it stores the result in
 * value, sets the sign bit of stateBits and calls that method again with 0, 0 and itself.
 */
package unnamed;

public final class StateContinuation extends ScopedNode {
   public int stateBits;
   public final RemoteApi owner2;
   public CompatHelper result;
   public Object value;

   public StateContinuation(RemoteApi api, ScopedNode uCont) {
      super(uCont);
      this.owner2 = api;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      this.stateBits |= Integer.MIN_VALUE;
      return this.owner2.createTerminalSession(0, 0, this);
   }
}
