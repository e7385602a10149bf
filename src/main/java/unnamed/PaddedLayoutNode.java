/*
 * Measures one child inside padding: the child's constraints shrink by the summed left and right
 * and the summed top and bottom pixel paddings, and the node's size is the child's size plus those
 * paddings, clamped to the incoming constraints. Placement is done by a tagged lambda that holds
 * this node and the measured child.
 */
package unnamed;

public final class PaddedLayoutNode extends ModifierNodeBase implements IntrinsicSizing {
    public float paddingLeft;
    public float paddingTop;
    public float paddingRight;
    public float paddingBottom;
    public boolean clipToBounds;

    @Override
    public final LayoutResult measure(LayoutScope measureScope, ValueHolder measurable, long j) {
        int left = measureScope.roundToPx(this.paddingLeft);
        int horizontal = measureScope.roundToPx(this.paddingRight) + left;
        int vertical = measureScope.roundToPx(this.paddingTop) + measureScope.roundToPx(this.paddingBottom);
        MeasuredChild measured = measurable.measure(ConstraintsFactory.offset(j, -horizontal, -vertical));
        return measureScope.layout(ConstraintsFactory.constrainWidth(measured.width + horizontal, j), ConstraintsFactory.constrainHeight(measured.height + vertical, j), NoEntriesMap.INSTANCE, new TaggedLambda(this, measured, (byte) 9));
    }
}
