/*
 * Value type for a relative cubic curve segment given by two control offsets. It is immutable
 * after construction. equals, hashCode and toString all work from the four float fields.
 */
package unnamed;

public final class RelativeCurveTo extends Shape {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeCurveTo)) {
            return false;
        }
        RelativeCurveTo curve = (RelativeCurveTo) other;
        // Float.compare makes NaN equal to NaN and keeps 0.0f distinct from -0.0f, unlike ==,
        // which keeps equals consistent with the bit-based Float.hashCode.
        if (Float.compare(this.dx1, curve.dx1) != 0) {
            return false;
        }
        if (Float.compare(this.dy1, curve.dy1) != 0) {
            return false;
        }
        if (Float.compare(this.dx2, curve.dx2) != 0) {
            return false;
        }
        return Float.compare(this.dy2, curve.dy2) == 0 ? true : false;
    }

    @Override
    public final int hashCode() {
        // Starts from dx1's hash times 0x1F (31), folds in dy1 and then dx2 through
        // StringJoiner.hashStep with the same multiplier, and finally adds dy2's hash, so the
        // fields count in that fixed order.
        return Float.hashCode(this.dy2) + (StringJoiner.hashStep(this.dx2, StringJoiner.hashStep(this.dy1, Float.hashCode(this.dx1) * 0x1F, 0x1F), 0x1F));
    }

    @Override
    public final String toString() {
        return "RelativeReflectiveCurveTo(dx1=" + this.dx1 + ", dy1=" + this.dy1 + ", dx2=" + this.dx2 + ", dy2=" + this.dy2 + ")";
    }
}
