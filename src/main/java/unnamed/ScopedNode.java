/*
 * A base continuation that keeps a coroutine context, taken from the owner unless one is given. On
 * release it waits until the owner's state is no longer the claimed marker and detaches any
 * Dispatcher stored there. It then marks itself completed.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class ScopedNode extends ContinuationBase {
   public transient Continuation owner;
   public final CoroutineContext context;

   public ScopedNode(Continuation owner) {
      // A null owner gives a null context.
      this(owner, owner != null ? owner.getContext() : null);
   }

   public ScopedNode(Continuation owner, CoroutineContext context) {
      super(owner);
      this.context = context;
   }

   @Override
   public CoroutineContext getContext() {
      return this.context;
   }

   @Override
   public final void release() {
      Continuation handle = this.owner;
      // Skipped when there is no owner or when the owner is this node. Otherwise the owner must be
      // a DispatchedHandle, or the cast fails.
      if (handle != null && handle != this) {
         CoroutineContextProvider interceptor = (CoroutineContextProvider)this.getContext().get(JobKey.interceptorKey);
         DispatchedHandle dispatched = (DispatchedHandle)handle;

         Unsafe unsafe;
         long offset;
         // spin while the state still holds the claimed marker
         do {
            unsafe = UnsafeAccess.UNSAFE;
            offset = DispatchedHandle.stateOffset;
         } while(unsafe.getObjectVolatile(dispatched, offset) == ColorUtils.claimedMarker);

         // The state is read again after the spin. Only a Dispatcher is detached; any other value
         // is ignored.
         Object state = unsafe.getObjectVolatile(dispatched, offset);
         Dispatcher dispatcher;
         if (state instanceof Dispatcher) {
            dispatcher = (Dispatcher)state;
         } else {
            dispatcher = null;
         }

         if (dispatcher != null) {
            dispatcher.detach();
         }
      }

      // Set whether or not a dispatcher was detached.
      this.owner = ContinuationMarkers.COMPLETED;
   }
}
