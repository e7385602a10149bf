/*
 * Measure scope that forwards every density and unit conversion to a wrapped density scope and
 * supplies its own layout direction. Its layout method clamps negative sizes to zero, fails on any
 * dimension needing more than 24 bits, and wraps the size, alignment map and rulers in a fixed
 * measure outcome.
 */
package unnamed;

import java.util.Map;

public final class DelegatingDensityMeasureScope implements MeasuringScope, DensityScope {
    public final DensityScope delegate;
    public final LayoutDirection layoutDirection;

    /**
     * The delegate answers all density, font-scale and lookahead queries, while the direction
     * stays fixed for this scope's lifetime.
     */
    public DelegatingDensityMeasureScope(DensityScope density, LayoutDirection layoutDirection) {
        this.delegate = density;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final float toPx(long j) {
        return this.delegate.toPx(j);
    }

    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public final float toDp(long j) {
        return this.delegate.toDp(j);
    }

    @Override
    public final MeasureOutcome layout(int width, int height, Map map, RulerBlock rulers, Processor processor) {
        // Clamping runs before the range check, so a width of -5 becomes 0 instead of failing.
        if (width < 0) {
            width = 0;
        }
        if (height < 0) {
            height = 0;
        }
        // Each dimension has to fit into 24 bits.
        if ((width & ~0xffffff) != 0 || (~0xffffff & height) != 0) {
            // Example: a width of 16777216 leaves a bit set above the low 24 after masking and
            // fails, while 16777215 passes.
            Checks.fail("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        return new FixedMeasureOutcome(width, height, map, rulers);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.layoutDirection;
    }

    @Override
    public final int roundToPx(float f) {
        return this.delegate.roundToPx(f);
    }

    @Override
    public final float toDp(int i) {
        return this.delegate.toDp(i);
    }

    @Override
    public final float toDp(float f) {
        return this.delegate.toDp(f);
    }

    @Override
    public final boolean isLookingAhead() {
        return this.delegate.isLookingAhead();
    }

    @Override
    public final long dpToSp(float f) {
        return this.delegate.dpToSp(f);
    }

    @Override
    public final float toPx(float f) {
        return this.delegate.toPx(f);
    }

    @Override
    public final long toDpSize(long j) {
        return this.delegate.toDpSize(j);
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    @Override
    public final long toSize(long j) {
        return this.delegate.toSize(j);
    }

    @Override
    public final long toSp(float f) {
        return this.delegate.toSp(f);
    }
}
