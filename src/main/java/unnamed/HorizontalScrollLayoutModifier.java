/*
 * Measures one child so it can be wider than the incoming constraints, then reports a layout
 * clamped to the maximum width. Placement is handed to a SnapshotDirective built from this
 * modifier, the scope, the measured child and the clamped width. equals and hashCode cover all
 * four fields, and scrollerPosition is compared by reference.
 */
package unnamed;

public final class HorizontalScrollLayoutModifier implements LayoutMeasurer {
    public final Offset scrollerPosition;
    public final int cursorOffset;
    public final TransformedText transformedText;
    public final Producer textLayoutResultProvider;

    public HorizontalScrollLayoutModifier(Offset offset, int i, TransformedText transformedText, Producer producer) {
        this.scrollerPosition = offset;
        this.cursorOffset = i;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = producer;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, ValueHolder valueHolder, long constraints) {
        Placeable measure;
        int coerceAtMost;
        int maxWidthOf;
        // Content that does not fit is measured with an unbounded width so it can scroll.
        if (valueHolder.intrinsicWidth(Constraints.maxHeightOf(constraints)) < Constraints.maxWidthOf(constraints)) {
            // The child fits, so the constraints pass through unchanged.
            maxWidthOf = Constraints.maxWidthOf(constraints);
        } else {
            // The original maximum is saved before the constraints are replaced by an unbounded
            // width range from 0 to Integer.MAX_VALUE.
            maxWidthOf = Constraints.maxWidthOf(constraints);
            constraints = Constraints.copyInfiniteWidth(constraints, 0, Integer.MAX_VALUE, 0, 0, 13);
        }
        measure = valueHolder.measure(constraints);
        // Clamps the reported width. With a maximum of 300, a child measured at 500 reports 300,
        // while a child of 200 reports 200.
        coerceAtMost = Math.min(measure.width, maxWidthOf);
        int i = measure.height;
        SnapshotDirective snapshotDirective =
            new SnapshotDirective(this, measureScope, measure, coerceAtMost);
        // The height is the child's own height and is not clamped. An empty map is passed
        // alongside it.
        return measureScope.layout(coerceAtMost, i, EmptyMap.EMPTY, snapshotDirective);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HorizontalScrollLayoutModifier) {
                HorizontalScrollLayoutModifier horizontalScrollLayoutModifier = (HorizontalScrollLayoutModifier) obj;
                // Compares by identity, unlike the value comparisons used for the other three
                // fields.
                if (this.scrollerPosition != horizontalScrollLayoutModifier.scrollerPosition) {
                    return false;
                }
                if (this.cursorOffset != horizontalScrollLayoutModifier.cursorOffset || !this.transformedText.equals(horizontalScrollLayoutModifier.transformedText) || !StringComparisons.equalsSafe(this.textLayoutResultProvider, horizontalScrollLayoutModifier.textLayoutResultProvider)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the multiplier 31. Identical scrollerPosition references give
        // identical hashes, so objects that are equal also hash equally.
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + CommonUtils.combineInt(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "HorizontalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
    }
}
