/*
 * Layout modifier node whose intrinsic sizes come from its own measure. Each default query wraps
 * the measurable with the requested bound and axis, builds constraints from the one dimension it
 * is given, and runs measure in a scope carrying the caller's layout direction, returning the
 * measured height or width. Implementers need only supply measure; overriding a query replaces
 * that path.
 */
package unnamed;

public interface IntrinsicSizing extends ModifierNode {
    /**
     * Min height for a given width: the width goes into the constraints and the result's height is
     * returned.
     */
    default int minIntrinsicHeight(AlignmentLayoutNode $this$minIntrinsicHeight, ValueHolder measurable, int width) {
        IntrinsicAxis axis = IntrinsicAxis.Height;
        IntrinsicBound bound = IntrinsicBound.Min;
        IntrinsicMeasurableWrapper wrapped = new IntrinsicMeasurableWrapper(measurable, bound, axis, (byte) 2);
        long constraints = ConstraintsFactory.create(0, width, 0, 0, 13);
        LayoutDirection layoutDirection = $this$minIntrinsicHeight.getLayoutDirection();
        return measure(new IntrinsicMeasureScopeWrapper($this$minIntrinsicHeight, layoutDirection), wrapped, constraints).getHeight();
    }

    /**
     * Min width for a given height: the height goes into the constraints and the result's width is
     * returned.
     */
    default int minIntrinsicWidth(AlignmentLayoutNode $this$minIntrinsicWidth, ValueHolder measurable, int height) {
        IntrinsicAxis axis = IntrinsicAxis.Width;
        IntrinsicBound bound = IntrinsicBound.Min;
        IntrinsicMeasurableWrapper wrapped = new IntrinsicMeasurableWrapper(measurable, bound, axis, (byte) 2);
        long constraints = ConstraintsFactory.create(0, 0, 0, height, 7);
        LayoutDirection layoutDirection = $this$minIntrinsicWidth.getLayoutDirection();
        return measure(new IntrinsicMeasureScopeWrapper($this$minIntrinsicWidth, layoutDirection), wrapped, constraints).getWidth();
    }

    /**
     * The only abstract method; every default query routes through it, so it must accept the
     * wrapped measurables they pass.
     */
    MeasureResult measure(MeasureScope measureScope, ValueHolder measurable, long constraints);

    /**
     * Same as minIntrinsicWidth except the wrapper asks the measurable for its max bound.
     */
    default int maxIntrinsicWidth(AlignmentLayoutNode $this$maxIntrinsicWidth, ValueHolder measurable, int height) {
        IntrinsicAxis axis = IntrinsicAxis.Width;
        IntrinsicBound bound = IntrinsicBound.Max;
        IntrinsicMeasurableWrapper wrapped = new IntrinsicMeasurableWrapper(measurable, bound, axis, (byte) 2);
        long constraints = ConstraintsFactory.create(0, 0, 0, height, 7);
        LayoutDirection layoutDirection = $this$maxIntrinsicWidth.getLayoutDirection();
        return measure(new IntrinsicMeasureScopeWrapper($this$maxIntrinsicWidth, layoutDirection), wrapped, constraints).getWidth();
    }

    /**
     * Same as minIntrinsicHeight except the wrapper asks for the max bound.
     */
    default int maxIntrinsicHeight(AlignmentLayoutNode $this$maxIntrinsicHeight, ValueHolder measurable, int width) {
        IntrinsicAxis axis = IntrinsicAxis.Height;
        IntrinsicBound bound = IntrinsicBound.Max;
        IntrinsicMeasurableWrapper wrapped = new IntrinsicMeasurableWrapper(measurable, bound, axis, (byte) 2);
        long constraints = ConstraintsFactory.create(0, width, 0, 0, 13);
        LayoutDirection layoutDirection = $this$maxIntrinsicHeight.getLayoutDirection();
        return measure(new IntrinsicMeasureScopeWrapper($this$maxIntrinsicHeight, layoutDirection), wrapped, constraints).getHeight();
    }
}
