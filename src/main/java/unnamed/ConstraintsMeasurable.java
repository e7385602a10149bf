/*
 * Wraps a measurable so that measuring it yields a fixed-size placeable built from the child's
 * intrinsic size, not from a real measurement of the child. The kind byte decides which enum types
 * sizeMode and dimension are cast to (intrinsic, measure or layout axis and bound) and is passed
 * on to FixedSizePlaceable. Apart from that, the three branches compute the same way. layoutData
 * and the four intrinsic queries forward to the wrapped child unchanged for every kind.
 */
package unnamed;

public final class ConstraintsMeasurable implements ValueHolder {
   /**
    * Selects the enum pair used in measurePlaceable: 0 for IntrinsicAxis and IntrinsicBound, 1 for
    * MeasureAxis and MeasureBound, and any other value for LayoutAxis and LayoutBound.
    */
   public final byte kind;
   public final ValueHolder measurable;
   /**
    * Min or max bound. Its enum type must match kind, or the cast in measurePlaceable throws
    * ClassCastException.
    */
   public final Enum sizeMode;
   /**
    * Width or height. This is the side taken from the child's intrinsic size, and the other side
    * comes from the constraints.
    */
   public final Enum dimension;

   public ConstraintsMeasurable(ValueHolder measurable, Enum sizeMode, Enum dimension, byte kind) {
      super();
      this.kind = kind;
      this.measurable = measurable;
      this.sizeMode = sizeMode;
      this.dimension = dimension;
   }

   @Override
   public final Object layoutData() {
      // All three cases return the child's layout data.
      switch (this.kind) {
         case 0:
            return this.measurable.layoutData();
         case 1:
            return this.measurable.layoutData();
         default:
            return this.measurable.layoutData();
      }
   }

   @Override
   public final MeasuredItem measurePlaceable(long constraints) {
      byte kind = this.kind;
      Enum mode = this.sizeMode;
      Enum axis = this.dimension;
      ValueHolder child = this.measurable;
      // used when the constraints leave that side unbounded
      int unbounded = 32767;
      switch (kind) {
         case 0: {
            IntrinsicAxis intrinsicAxis = (IntrinsicAxis)axis;
            IntrinsicBound intrinsicBound = (IntrinsicBound)mode;
            FixedSizePlaceable result;
            if (intrinsicAxis == IntrinsicAxis.Width) {
               // Any bound other than Max falls back to the min intrinsic width.
               int width = intrinsicBound == IntrinsicBound.Max ? child.maxWidthFor(Constraints.maxHeight(constraints)) : child.minWidthFor(Constraints.maxHeight(constraints));
               int height = Constraints.hasBoundedHeight(constraints) ? Constraints.maxHeight(constraints) : unbounded;
               result = new FixedSizePlaceable(width, height, (byte)0);
            } else {
               // The height axis mirrors the width case, querying the child with the maximum
               // width.
               int height = intrinsicBound == IntrinsicBound.Max ? child.maxHeightFor(Constraints.maxWidth(constraints)) : child.minHeightFor(Constraints.maxWidth(constraints));
               int width = Constraints.hasBoundedWidth(constraints) ? Constraints.maxWidth(constraints) : unbounded;
               result = new FixedSizePlaceable(width, height, (byte)0);
            }
            return result;
         }
         case 1: {
            MeasureAxis measureAxis = (MeasureAxis)axis;
            MeasureBound measureBound = (MeasureBound)mode;
            FixedSizePlaceable result;
            if (measureAxis == MeasureAxis.Width) {
               int width = measureBound == MeasureBound.Max ? child.maxWidthFor(Constraints.maxHeight(constraints)) : child.minWidthFor(Constraints.maxHeight(constraints));
               int height = Constraints.hasBoundedHeight(constraints) ? Constraints.maxHeight(constraints) : unbounded;
               result = new FixedSizePlaceable(width, height, (byte)1);
            } else {
               int height = measureBound == MeasureBound.Max ? child.maxHeightFor(Constraints.maxWidth(constraints)) : child.minHeightFor(Constraints.maxWidth(constraints));
               int width = Constraints.hasBoundedWidth(constraints) ? Constraints.maxWidth(constraints) : unbounded;
               result = new FixedSizePlaceable(width, height, (byte)1);
            }
            return result;
         }
         default: {
            LayoutAxis layoutAxis = (LayoutAxis)axis;
            LayoutBound layoutBound = (LayoutBound)mode;
            FixedSizePlaceable result;
            if (layoutAxis == LayoutAxis.Width) {
               int width = layoutBound == LayoutBound.Max ? child.maxWidthFor(Constraints.maxHeight(constraints)) : child.minWidthFor(Constraints.maxHeight(constraints));
               int height = Constraints.hasBoundedHeight(constraints) ? Constraints.maxHeight(constraints) : unbounded;
               result = new FixedSizePlaceable(width, height, (byte)2);
            } else {
               int height = layoutBound == LayoutBound.Max ? child.maxHeightFor(Constraints.maxWidth(constraints)) : child.minHeightFor(Constraints.maxWidth(constraints));
               int width = Constraints.hasBoundedWidth(constraints) ? Constraints.maxWidth(constraints) : unbounded;
               result = new FixedSizePlaceable(width, height, (byte)2);
            }
            return result;
         }
      }
   }

   @Override
   public final int minWidthFor(int height) {
      // Every kind forwards the same way, so the switch never changes the result.
      switch (this.kind) {
         case 0:
            return this.measurable.minWidthFor(height);
         case 1:
            return this.measurable.minWidthFor(height);
         default:
            return this.measurable.minWidthFor(height);
      }
   }

   @Override
   public final int maxWidthFor(int height) {
      switch (this.kind) {
         case 0:
            return this.measurable.maxWidthFor(height);
         case 1:
            return this.measurable.maxWidthFor(height);
         default:
            return this.measurable.maxWidthFor(height);
      }
   }

   @Override
   public final int minHeightFor(int width) {
      switch (this.kind) {
         case 0:
            return this.measurable.minHeightFor(width);
         case 1:
            return this.measurable.minHeightFor(width);
         default:
            return this.measurable.minHeightFor(width);
      }
   }

   @Override
   public final int maxHeightFor(int width) {
      switch (this.kind) {
         case 0:
            return this.measurable.maxHeightFor(width);
         case 1:
            return this.measurable.maxHeightFor(width);
         default:
            return this.measurable.maxHeightFor(width);
      }
   }
}
