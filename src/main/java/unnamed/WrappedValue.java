package unnamed;

/** Wraps a value holder; equal when the wrapped holders are equal. */
public final class WrappedValue implements Keyed {
    public final ValueHolder value;

    public WrappedValue(ValueHolder value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof WrappedValue)) {
            return false;
        }
        ValueHolder otherValue = ((WrappedValue) other).value;
        // value must be non-null, or equals throws; equality is delegated entirely to the holder.
        return value.equals(otherValue);
    }

    @Override
    public final int hashCode() {
        // Depends only on value, matching equals: equal holders give equal hashes.
        return value.hashCode() * 31;
    }
}
