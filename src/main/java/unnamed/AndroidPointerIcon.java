/*
 * Value type wrapping a pointer icon type code, with equality and hash based on that code alone.
 */
package unnamed;

public final class AndroidPointerIcon implements PointerIcon {
    public final short type;

    @Override
    public final String toString() {
        return CommonUtils.wrap(this.type, "AndroidPointerIcon(type=", ")");
    }

    @Override
    public final int hashCode() {
        return this.type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        Class rawClazz = other != null ? other.getClass() : null;
        // Only an exact AndroidPointerIcon matches; any other class is unequal even with the same
        // type.
        if (AndroidPointerIcon.class.equals(rawClazz)) {
            other.getClass();
            AndroidPointerIcon that = (AndroidPointerIcon) other;
            if (this.type == that.type) {
                return true;
            }
        }
        return false;
    }

    public AndroidPointerIcon(int type) {
        // The int is narrowed to short, so out-of-range codes wrap, e.g. 65536 becomes 0.
        this.type = (short) type;
    }
}
