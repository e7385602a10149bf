/*
 * On resumption, stores the result and sets the sign bit of labelBits while keeping its lower
 * bits. It then re-enters the dispatcher's resume with a null first argument and itself as the
 * continuation.
 */
package unnamed;

public final class SuspendLambdaContinuation extends ScopedNode {
   public Object data;
   public int labelBits;
   public StateHolder savedState;
   public final EventDispatcher2 cachedResult;

   public SuspendLambdaContinuation(EventDispatcher2 dispatcher, ContinuationHandle completion) {
      super(completion);
      this.cachedResult = dispatcher;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.data = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.cachedResult.resume(null, this);
   }
}
