/*
 * Decides whether a lazy list may lay out items past its visible bounds for a given direction
 * code, and measures its single child at the incoming constraints. canScrollBeyond first refuses
 * codes that cross the list's orientation. It then asks isBeyondBoundsDirection whether the code
 * points toward the end, and compares the visible range in BeyondBoundsInfo with the item count
 * read from state.
 */
package unnamed;

public final class LazyListMeasurePolicy extends Element2 implements IntrinsicSizing {
   public static final MeasureKey INSTANCE = new MeasureKey();
   public LazyScrollState state;
   public LazyOrientationHelper orientationHelper;
   public boolean reverseLayout;
   public Wrapper orientation;

   /**
    * Codes 5 and 6 are refused for a Horizontal list, and 3 and 4 for a Vertical one. Codes 1 and
    * 2 pass either way, and other codes warn and return false. Toward the end, with 10 items and
    * info.last 9, nothing is left, so the result is false; toward the start, info.first must be
    * above 0.
    */
   public final boolean canScrollBeyond(BeyondBoundsInfo info, int direction) {
      if (direction != 5 && direction != 6) {
         if (direction != 3 && direction != 4) {
            if (direction != 1 && direction != 2) {
               Checks.warn("Lazy list does not support beyond bounds layout for the specified direction");
               return false;
            }
         } else if (this.orientation == Wrapper.Vertical) {
            return false;
         }
      } else if (this.orientation == Wrapper.Horizontal) {
         return false;
      }

      if (this.isBeyondBoundsDirection(direction)) {
         if (info.last < this.state.layoutInfoHolder.getLayoutInfo().itemCount - 1) {
            return true;
         }
      } else if (info.first > 0) {
         return true;
      }

      return false;
   }

   /**
    * Code 2 always points toward the end and code 1 toward the start, while 5 and 6 follow
    * reverseLayout directly. Codes 3 and 4 also depend on the node's layout direction ordinal:
    * code 3 with ordinal 1 and no reverse layout points toward the end. An ordinal other than 0 or
    * 1 calls Checks.fail.
    */
   public final boolean isBeyondBoundsDirection(int direction) {
      switch (direction) {
         case 1:
            return false;
         case 2:
            return true;
         case 3: {
            int ordinal = AppUtils.getNodeCoordinator(this).layoutDirection.ordinal();
            if (ordinal == 0) {
               return this.reverseLayout;
            }
            if (ordinal != 1) {
               Checks.fail();
               return false;
            }
            return !this.reverseLayout;
         }
         case 4: {
            int ordinal = AppUtils.getNodeCoordinator(this).layoutDirection.ordinal();
            if (ordinal == 0) {
               return !this.reverseLayout;
            }
            if (ordinal == 1) {
               return this.reverseLayout;
            }
            Checks.fail();
            return false;
         }
         case 5:
            return this.reverseLayout;
         case 6:
            return !this.reverseLayout;
         default:
            Checks.warn("Lazy list does not support beyond bounds layout for the specified direction");
            return false;
      }
   }

   @Override
   public final LayoutResult measure(LayoutScope measureScope, ValueHolder measurable, long constraints) {
      // The child is measured with the constraints unchanged, and the layout takes exactly its
      // size with no alignment lines; placement is left to PlacementBlock.
      MeasuredChild child = measurable.measureChild(constraints);
      int width = child.width;
      int height = child.height;
      PlacementBlock placement = new PlacementBlock(child, (byte) 5);
      return measureScope.layout(width, height, EmptyMaps.INSTANCE, placement);
   }
}
