/*
 * A continuation frame. When resumed, it stores the result, sets the top bit of flags and calls
 * its delegate's execute with itself as the frame.
 */
package unnamed;

public final class ResumeFrame extends ScopedNode {
   public Object value;
   public int flags;
   public final ResumeDelegate delegate;

   public ResumeFrame(ResumeDelegate delegate, ScopedNode owner) {
      super(owner);
      this.delegate = delegate;
   }

   @Override
   public final Object resumeWith(Object result) {
      this.value = result;
      // OR with Integer.MIN_VALUE sets only the sign bit and keeps the other flag bits.
      this.flags |= Integer.MIN_VALUE;
      return this.delegate.execute(null, null, null, this);
   }
}
