/*
 * Continuation frame for RemoteApi.listSkills. When resumed, it stores the result in value, sets
 * the sign bit of stateBits and calls listSkills again with itself.
 */
package unnamed;

public final class WrapperContinuation extends ScopedNode {
   public int stateBits;
   public final RemoteApi owner4;
   public RemoteApi state;
   public Object value;

   public WrapperContinuation(RemoteApi api, ScopedNode continuation) {
      super(continuation);
      this.owner4 = api;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      this.stateBits |= Integer.MIN_VALUE;
      return this.owner4.listSkills(this);
   }
}
