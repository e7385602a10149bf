/*
 * While active, this node pushes a pointer icon to the icon host that AbstractKeyed.currentValueOf
 * finds for it. In the Main pass, event type 4 turns it on and type 5 turns it off. Turning on
 * refreshes the icon only if a subtree walk leaves a flag true. A refresh prefers a non-null
 * target from an ancestor DetachableNode over this node's own target. Turning off also happens on
 * cancel and on detach, and it either makes an ancestor refresh or clears the icon to null.
 */
package unnamed;

import java.util.List;

public abstract class DetachableNode extends Element2 implements PrefetchStateHolder, PointerInputNode, LocalConsumerNode {
   public HoverConfig parent;
   public AndroidPointerIcon target;
   /**
    * Set by event type 4 and cleared in deactivate. Because deactivate checks it first, a second
    * exit or detach does nothing.
    */
   public boolean active;

   public DetachableNode(AndroidPointerIcon target, HoverConfig parent) {
      this.parent = parent;
      this.target = target;
   }

   @Override
   public final void onCancelPointerInput() {
      this.deactivate();
   }

   @Override
   public final void onPointerEvent(PointerEvent pointerEvent, CoroutineStart start, long contentSize) {
      // Only the first change whose pointer type is accepted decides the outcome; the loop then
      // breaks. If no change qualifies, the event is ignored.
      if (start == CoroutineStart.Main) {
         List changes = pointerEvent.changes;
         int s = changes.size();
         int kind = 0;

         while (true) {
            if (kind >= s) {
               return;
            }

            if (this.isAcceptedKind(((PointerInputChange) changes.get(kind)).pointerType)) {
               byte eventKind = pointerEvent.eventType;
               if (eventKind == 4) {
                  this.active = true;
                  this.activateIfNeeded();
               } else if (eventKind == 5) {
                  this.deactivate();
               }
               break;
            }

            ++kind;
         }
      }
   }

   public final void refreshTarget() {
      Distributor s = new Distributor();
      // TargetVisitor stores a matching ancestor in s.value. If that ancestor's target is null,
      // this node's own target is used, and that may also be null.
      ComposeUtilsKt.visitAncestorsOfType(this, new TargetVisitor(s));
      DetachableNode found = (DetachableNode) s.value;
      AndroidPointerIcon icon;
      if (found != null) {
         icon = found.target;
         if (icon != null) {
            this.assignTarget(icon);
            return;
         }
      }

      icon = this.target;
      this.assignTarget(icon);
   }

   public void assignTarget(AndroidPointerIcon target) {
      // If no host is in scope, the icon is not set.
      PointerIconHost host = (PointerIconHost) AbstractKeyed.currentValueOf(this, NodeKind.POINTER_ICON_HOST);
      if (host != null) {
         ((IconHostImpl) host).icon = target;
      }

   }

   public final void activateIfNeeded() {
      BooleanHolder state = new BooleanHolder();
      state.value = true;
      // The flag starts true and the traversal filter may clear it. The icon is refreshed only if
      // it stays true.
      ComposeUtilsKt.visitSubtreeOfType(this, new DragAndDropTraversalFilter(state, (byte) 1));
      if (state.value) {
         this.refreshTarget();
      }

   }

   public boolean isAcceptedKind(int kind) {
      // Pointer types 3 and 4 are skipped by onPointerEvent.
      return kind != 3 && kind != 4;
   }

   public final void deactivate() {
      if (this.active) {
         this.active = false;
         // A detached node only clears active; it does not touch ancestors or the icon host.
         if (this.attached) {
            Distributor s = new Distributor();
            ComposeUtilsKt.visitAncestorsOfType(this, new NodeVisitor(s, (byte) 2));
            DetachableNode found = (DetachableNode) s.value;
            if (found != null) {
               found.refreshTarget();
            } else {
               this.assignTarget(null);
            }

         }
      }
   }

   @Override
   public final void onDetach() {
      this.deactivate();
   }

   /**
    * The expansion is non-zero only when parent is set. It packs left, top, right and bottom as
    * 10, 40, 10 and 40, each rounded to pixels by the coordinator's density.
    */
   @Override
   public final long touchBoundsExpansion() {
      if (this.parent != null) {
         Density2 density = AppUtils.getNodeCoordinator(this).density;
         int left = density.roundToPx(10.0F);
         int top = density.roundToPx(40.0F);
         int right = density.roundToPx(10.0F);
         long expansion = BoundsPacking.pack(left, top, right, density.roundToPx(40.0F));
         return expansion;
      } else {
         return BoundsExpansion.ZERO;
      }
   }
}
