/*
 * Subclass of MergingLine whose constructor only forwards the merger function.
 */
package unnamed;

public final class LambdaWrapper extends MergingLine {
   public LambdaWrapper(SuspendFunction2 merger) {
      super(merger);
   }
}
