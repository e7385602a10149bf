/*
 * Continuation frame for RemoteApi.selectComputerApp. When resumed, it stores the result, sets the
 * sign bit of stateBits and calls that method again with itself.
 */
package unnamed;

public final class ResumeContinuation extends ScopedNode {
   public int stateBits;
   public final RemoteApi owner3;
   public Object result;

   public ResumeContinuation(RemoteApi remoteApi, ScopedNode continuation) {
      super(continuation);
      this.owner3 = remoteApi;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.stateBits |= Integer.MIN_VALUE;
      return this.owner3.selectComputerApp(null, null, this);
   }
}
