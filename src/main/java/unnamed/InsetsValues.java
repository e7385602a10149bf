/*
 * Immutable value of four integer edge insets with field-by-field equality, hashing and a readable
 * string.
 */
package unnamed;

public final class InsetsValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InsetsValues)) {
            return false;
        }
        InsetsValues values = (InsetsValues) other;
        return this.left == values.left && this.top == values.top && this.right == values.right && this.bottom == values.bottom;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in order with multiplier 31. For 1, 2, 3, 4 it gives
        // ((1*31+2)*31+3)*31+4 = 31810, and large values wrap silently on int overflow.
        int result = this.left;
        int top = (result * 31) + this.top;
        int right = (top * 31) + this.right;
        int bottom = (right * 31) + this.bottom;
        return bottom;
    }

    @Override
    public final String toString() {
        return "InsetsValues(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }
}
