/*
 * Describes an offset whose value comes from a callback, with RTL awareness always on. It creates
 * an OffsetPxNode or updates an existing node in place.
 */
package unnamed;

final class OffsetPxModifier extends InstanceFactory {
   public final Callback offset;

   public OffsetPxModifier(Callback offset) {
      this.offset = offset;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      OffsetPxModifier it;
      if (other instanceof OffsetPxModifier) {
         it = (OffsetPxModifier) other;
      } else {
         it = null;
      }
      // Callbacks compare by identity, so a new but equivalent lambda still counts as a different
      // modifier.
      return it != null && this.offset == it.offset;
   }

   @Override
   public final Element2 create() {
      OffsetPxNode node = new OffsetPxNode();
      node.offset = this.offset;
      node.rtlAware = true;
      return node;
   }

   @Override
   public final void update(Element2 node) {
      OffsetPxNode modifierNode = (OffsetPxNode) node;
      Callback current = modifierNode.offset;
      Callback offset = this.offset;
      // The layer is invalidated only when the callback instance differs or the node was not
      // RTL-aware. Otherwise the fields are rewritten without invalidation.
      if (current != offset || !modifierNode.rtlAware) {
         AppUtils.getNodeCoordinator(modifierNode).invalidateLayer(false);
      }

      modifierNode.offset = offset;
      modifierNode.rtlAware = true;
   }

   @Override
   public final int hashCode() {
      // 1231 is Boolean.hashCode(true), matching the fixed rtlAware flag.
      return this.offset.hashCode() * 31 + 1231;
   }

   @Override
   public final String toString() {
      return "OffsetPxModifier(offset=" + this.offset + ", rtlAware=true)";
   }
}
