/*
 * Text modifier node that hands measuring, intrinsic sizing and drawing to a TextModifierDelegate
 * while keeping a SelectionController up to date. Attach and coordinate changes store the layout
 * coordinates found by an ancestor search into the controller's state. Positioning stores the new
 * position, clears the registry's active flag and tells the registry listener which selectable
 * changed. Detach writes an update with all-null arguments, while onEnter and onLeave toggle
 * isFocused and start or stop the controller.
 */
package unnamed;

import java.util.List;

public final class SelectionTextModifierNode extends DelegatingNode implements IntrinsicSizing, DrawNode, GlobalPositionNode, LocalValueNode, DisposableListener, PlacementNode, SemanticsCarrier {
   /**
    * Guards onEnter and onLeave so that start and stop run only once per change; a repeated enter
    * does nothing.
    */
   public boolean isFocused;
   /**
    * Every callback checks it for null before use, even though the constructor rejects null.
    */
   public SelectionController selectionController;
   public final TextModifierDelegate delegate;

   @Override
   public final void onDetach() {
      SelectionController controller = this.selectionController;
      if (controller != null) {
         controller.state = Holder3.withUpdate(controller.state, null, null, null, 3);
      }

   }

   @Override
   public final int minIntrinsicHeight(AlignmentLayoutNode scope, ValueHolder measurable, int size) {
      return this.delegate.minIntrinsicHeight(scope, measurable, size);
   }

   @Override
   public final void onLeave() {
      if (this.isFocused) {
         this.isFocused = false;
         SelectionController controller = this.selectionController;
         if (controller != null) {
            controller.stop();
         }
      }

   }

   @Override
   public final int maxIntrinsicWidth(AlignmentLayoutNode scope, ValueHolder measurable, int size) {
      return this.delegate.maxIntrinsicWidth(scope, measurable, size);
   }

   @Override
   public final int minIntrinsicWidth(AlignmentLayoutNode scope, ValueHolder measurable, int size) {
      return this.delegate.minIntrinsicWidth(scope, measurable, size);
   }

   @Override
   public final void onEnter(SpatialTransform transform) {
      if (!this.isFocused) {
         this.isFocused = true;
         SelectionController controller = this.selectionController;
         if (controller != null) {
            controller.start();
         }
      }

   }

   @Override
   public final void onPositioned(PositionHandle position) {
      SelectionController controller = this.selectionController;
      if (controller != null) {
         controller.state = Holder3.withUpdate(controller.state, position, null, null, 6);
         SelectionRegistry registry = controller.registry;
         long selectableId = controller.selectableId;
         // The active flag is cleared before the listener is notified, and a missing listener just
         // skips the notification.
         registry.active = false;
         SelectionListener listener = registry.listener;
         if (listener != null) {
            listener.onSelectableChanged(selectableId);
         }
      }

   }

   @Override
   public final MeasureResult measure(MeasureScope scope, ValueHolder measurable, long constraints) {
      return this.delegate.measure(scope, measurable, constraints);
   }

   /**
    * Walks ancestors with an AncestorSearch that records its find in holder.element, then returns
    * that element cast to ProvidedValueHolder.
    */
   public final ProvidedValueHolder findLayoutCoordinates() {
      Distributor holder = new Distributor();
      ResultWrapper.visitAncestors(this, new AncestorSearch(holder, this, (byte)4));
      return (ProvidedValueHolder)holder.element;
   }

   @Override
   public final int maxIntrinsicHeight(AlignmentLayoutNode scope, ValueHolder measurable, int size) {
      return this.delegate.maxIntrinsicHeight(scope, measurable, size);
   }

   @Override
   public final boolean autoInvalidate() {
      return false;
   }

   @Override
   public final void onAttach() {
      SelectionController controller = this.selectionController;
      if (controller != null) {
         // Coordinates are looked up again on every attach and coordinate change rather than
         // cached.
         ProvidedValueHolder coordinates = this.findLayoutCoordinates();
         controller.state = Holder3.withUpdate(controller.state, null, null, coordinates, 3);
      }

   }

   @Override
   public final void onCoordinatesChanged() {
      SelectionController controller = this.selectionController;
      if (controller != null) {
         ProvidedValueHolder coordinates = this.findLayoutCoordinates();
         controller.state = Holder3.withUpdate(controller.state, null, null, coordinates, 3);
      }

   }

   @Override
   public final void draw(DrawTarget target) {
      this.delegate.draw(target);
   }

   public SelectionTextModifierNode(AnnotatedText text, TextStyling style, FontResolver fontResolver, LayoutCallback onLayout, int mode, boolean flag, int firstLimit, int secondLimit, List items, LayoutCallback onItemsLayout, SelectionController selectionController) {
      super();
      this.selectionController = selectionController;
      TextModifierDelegate node = new TextModifierDelegate(text, style, fontResolver, onLayout, mode, flag, firstLimit, secondLimit, items, onItemsLayout, selectionController, null);
      // The delegate is built and registered before the null check, so a null selectionController
      // throws only after that work is done.
      this.delegate(node);
      this.delegate = node;
      if (this.selectionController == null) {
         throw StringHelpers.newException("Do not use SelectionCapableStaticTextModifier unless selectionController != null");
      }
   }
}
