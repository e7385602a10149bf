/*
 * Modifier element that creates and updates a FontState node from a key, kind and level. create
 * fills a fresh node and sets both cached sizes to -1. update rewrites the node only when any of
 * the three fields differs. It then re-resolves the style against the coordinator's layout
 * direction, marks the node dirty and invalidates measurement. equals and hashCode use the same
 * three fields, so an unchanged element compares equal.
 */
package unnamed;

final class NodeElement extends ModifierNodeElement {
   public final ObjectKey key;
   public final byte kind;
   public final int level;

   public NodeElement(ObjectKey key, int kind, int level) {
      this.key = key;
      // Narrowed to byte, and equality and hashing use the narrowed value.
      this.kind = (byte) kind;
      this.level = level;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof NodeElement) {
            NodeElement element = (NodeElement) other;
            if (ColorUtils.areEqual(this.key, element.key) && this.kind == element.kind && this.level == element.level) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final Element2 create() {
      FontState state = new FontState();
      state.style = this.key;
      state.kind = this.kind;
      state.level = this.level;
      state.cachedWidth = -1;
      state.cachedHeight = -1;
      return state;
   }

   @Override
   public final void update(Element2 node) {
      FontState state = (FontState) node;
      if (!ColorUtils.areEqual(state.style, this.key) || state.kind != this.kind || state.level != this.level) {
         state.style = this.key;
         state.kind = this.kind;
         state.level = this.level;
         // resolvedStyle is only computed here; create leaves it unset.
         state.resolvedStyle = TextStyleResolver.resolve(state.style, AppUtils.getNodeCoordinator(state).layoutDirection);
         state.dirty = true;
         AbstractKeyed.invalidateMeasurement(state);
      }

   }

   @Override
   public final int hashCode() {
      // Example: key hash 10, kind 1 and level 2 give (10*31+1)*31+2 = 9643.
      return (this.key.hashCode() * 31 + this.kind) * 31 + this.level;
   }
}
