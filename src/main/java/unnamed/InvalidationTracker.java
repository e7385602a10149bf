/*
 * Holds tables of dirty and pending nodes and arranges for invalidateNodes to run among the
 * coordinator's end-of-apply listeners.
 */
package unnamed;

public final class InvalidationTracker {
   public boolean invalidated;
   public final TrackedOwner layoutNode;
   public final HostView innerCoordinator;
   public final HashTable dirtyNodes;
   public final HashTable pendingNodes;

   public InvalidationTracker(TrackedOwner layoutNode, HostView innerCoordinator) {
      this.layoutNode = layoutNode;
      this.innerCoordinator = innerCoordinator;
      HashTable empty = EmptyTables.EMPTY;
      this.dirtyNodes = new HashTable();
      this.pendingNodes = new HashTable();
   }

   public final void scheduleInvalidate() {
      // invalidated stays true after the first call, so later calls do nothing until something
      // else clears it.
      if (!this.invalidated) {
         MethodRef listener = new MethodRef(0, this, InvalidationTracker.class, "invalidateNodes", "invalidateNodes()V", 0, (byte) 11);
         ListenerVector listeners = this.innerCoordinator.endApplyListeners;
         // The contains check keeps the same listener from being registered twice.
         if (!listeners.contains(listener)) {
            listeners.add(listener);
         }

         this.invalidated = true;
      }
   }
}
