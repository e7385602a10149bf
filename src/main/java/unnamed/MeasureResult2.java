/*
 * Measurement result carrying a width, height, alignment line map and rulers; applying placement
 * hands the node's placement to the stored placement scope processor.
 */
package unnamed;

import java.util.Map;

public final class MeasureResult2 implements MeasureResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Processor rulers;
    public final Processor placementScope;
    public final AlignmentLayoutNode node;

    public MeasureResult2(int width, int height, Map alignmentLines, Processor rulers, Processor placementScope, AlignmentLayoutNode node) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.rulers = rulers;
        this.placementScope = placementScope;
        this.node = node;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.alignmentLines;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final Processor getRulers() {
        return this.rulers;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final void applyPlacement() {
        // Placement runs only when this is called, and the node's placement field is read at call
        // time rather than captured at construction.
        this.placementScope.process(this.node.placement);
    }
}
