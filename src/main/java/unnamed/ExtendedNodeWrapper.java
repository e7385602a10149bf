/*
 * Coroutine base type also exposed as a ResultHandle, adding no behaviour.
 */
package unnamed;

public final class ExtendedNodeWrapper extends BaseCoroutine implements ResultHandle {
   public ExtendedNodeWrapper(CoroutineContext context, boolean active) {
      super(context, active);
   }
}
