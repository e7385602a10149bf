/*
 * Continuation object for VncSessionViewModel.connectWithRetry, with fields that hold values
 * across suspension.
 */
package unnamed;

public final class ResumeContinuation2 extends ScopedNode {
   public long savedValue;
   public SpilledState savedState;
   public Object result;
   public int resumeState;
   public final VncSessionViewModel owner;

   public ResumeContinuation2(VncSessionViewModel owner, ScopedNode completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object resumeStep(Object result) {
      // Stores the resumed result and sets the sign bit of resumeState, then re-enters
      // connectWithRetry with this same object.
      this.result = result;
      this.resumeState |= Integer.MIN_VALUE;
      return this.owner.connectWithRetry(this);
   }
}
