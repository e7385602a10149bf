/*
 * Declares what a layout node exposes: attachment, minimum, preferred, maximum and offset sizes,
 * measuring from packed constraints, layout into span ranges, identity, depth, index and owner.
 */
package unnamed;

public interface LayoutNode {
    boolean isAttached();
    MeasuredSize getMinimumSize();
    MeasuredSize measure(long packedConstraints);
    LayoutConstraints getConstraints();
    MeasuredSize getMaximumSize();
    void setLayoutListener(DragAndDropTraversalFilter listener);
    MeasuredSize getPreferredSize();
    int getDepth();
    boolean isSameAs(LayoutNode other);
    SpanRangeList layout(LayoutConstraints constraints);
    int getIndex();
    MeasuredSize getOffset();
    NodeOwner getOwner();
    int getId();
}
