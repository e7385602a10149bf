/*
 * Mutable per-child layout data with value equality over weight, fill and cross-axis alignment;
 * defaults are weight 0, fill true and no alignment.
 */
package unnamed;

public final class RowColumnParentData {
    public float weight = 0.0f;
    public boolean fill = true;
    public CrossAxisAlignment crossAxisAlignment = null;

    @Override
    public final String toString() {
        // flowLayoutData is always printed as null.
        return "RowColumnParentData(weight=" + this.weight + ", fill=" + this.fill + ", crossAxisAlignment=" + this.crossAxisAlignment + ", flowLayoutData=null)";
    }

    @Override
    public final int hashCode() {
        // The hash chains weight, fill and alignment with factor 31, a null alignment contributing
        // 0.
        int result = CommonUtils.hashBoolean(Float.hashCode(this.weight) * 31, 31, this.fill);
        return (result + (this.crossAxisAlignment == null ? 0 : this.crossAxisAlignment.hashCode())) * 31;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof RowColumnParentData)) {
            return false;
        }

        RowColumnParentData that = (RowColumnParentData) other;

        // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0.
        if (Float.compare(this.weight, that.weight) != 0) {
            return false;
        }

        if (this.fill != that.fill) {
            return false;
        }

        return ColorUtils.areEqual(this.crossAxisAlignment, that.crossAxisAlignment);
    }
}
