/*
 * Contract for an animatable source: enabled and visible default to true, and implementers supply
 * the rest.
 */
package unnamed;

public interface MotionSource {
   default boolean isEnabled() {
      return true;
   }

   default boolean isVisible() {
      return true;
   }

   boolean isDone();

   Object animate(MotionScope scope, BinaryFunction block, ScopedNode continuation);

   float scale(float value);
}
