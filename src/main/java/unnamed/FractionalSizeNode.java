/*
 * Layout node that sizes its child to a fraction of the incoming maximum on one or both axes. It
 * then reports a layout exactly the size of the measured child.
 */
package unnamed;

public final class FractionalSizeNode extends Element2 implements IntrinsicSizing {
    public Orientation orientation;
    public float fraction;

    @Override public final MeasureResult measure(MeasureScope scope, ValueHolder measurable, long constraints) {
        int firstWidth;
        int secondWidth;
        // Width is fixed unless it is unbounded or orientation is Vertical. The rounded fraction
        // is clamped into [minWidth, maxWidth]: with max 300, min 0 and fraction 0.5 the width is
        // 150; a min of 200 raises it to 200; fraction 1.5 is capped at 300.
        if (Constraints.hasBoundedWidth(constraints) && this.orientation != Orientation.Vertical) {
            int rounded = Math.round(Constraints.maxWidth(constraints) * this.fraction);
            int lowerBound = Constraints.minWidth(constraints);
            firstWidth = Constraints.maxWidth(constraints);
            if (rounded < lowerBound) {
                rounded = lowerBound;
            }
            if (rounded <= firstWidth) {
                firstWidth = rounded;
            }
            secondWidth = firstWidth;
        } else {
            // Otherwise the incoming width range passes through unchanged.
            firstWidth = Constraints.minWidth(constraints);
            secondWidth = Constraints.maxWidth(constraints);
        }
        int firstHeight;
        int secondHeight;
        // The same rule applies to height, skipped when orientation is Horizontal.
        if (Constraints.hasBoundedHeight(constraints) && this.orientation != Orientation.Horizontal) {
            int rounded = Math.round(Constraints.maxHeight(constraints) * this.fraction);
            int lowerHeight = Constraints.minHeight(constraints);
            firstHeight = Constraints.maxHeight(constraints);
            if (rounded < lowerHeight) {
                rounded = lowerHeight;
            }
            if (rounded <= firstHeight) {
                firstHeight = rounded;
            }
            secondHeight = firstHeight;
        } else {
            firstHeight = Constraints.minHeight(constraints);
            secondHeight = Constraints.maxHeight(constraints);
        }
        // On each fixed axis min and max are equal, so the child receives an exact size there.
        Placeable placeable = measurable.measure(ConstraintsFactory.create(firstWidth, secondWidth, firstHeight, secondHeight));
        int width = placeable.width;
        int height = placeable.height;
        PlacementBlock block = new PlacementBlock(placeable, (byte) 2);
        // Reports the child's size with an empty alignment map and hands placement to a
        // PlacementBlock over the child with mode 2.
        return scope.layout(width, height, EmptyMap.INSTANCE, block);
    }
}
