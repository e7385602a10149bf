/*
 * Value holder for four long color channels. Equality checks each channel with ColorEquality.equal
 * in red, green, blue, alpha order. The hash folds red, green and blue through a chain with
 * multiplier 31 and then adds alpha's hash.
 */
package unnamed;

public final class PackedColor {
    public final long red, green, blue, alpha;

    public PackedColor(long red, long green, long blue, long alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof PackedColor)) {
            PackedColor other = (PackedColor) obj;
            long otherRed = other.red;
            int initToken = ColorValue.initToken;
            return ColorEquality.equal(red, otherRed)
                    && ColorEquality.equal(green, other.green)
                    && ColorEquality.equal(blue, other.blue)
                    && ColorEquality.equal(alpha, other.alpha);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int initToken = ColorValue.initToken;
        // Red's hash times 31 seeds the chain, CommonUtils.combineLong folds in green and then
        // blue, and alpha's Long.hashCode is added last.
        int result = Long.hashCode(red) * 31;
        result = CommonUtils.combineLong(green, result, 31);
        result = CommonUtils.combineLong(blue, result, 31);
        return Long.hashCode(alpha) + result;
    }
}
