/*
 * Mutable holder of one int count with value equality. Two counters are equal exactly when their
 * counts match, and hashCode and toString derive from that same count.
 */
package unnamed;

public final class DeltaCounter {
    public int count;

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeltaCounter)) {
            return false;
        }
        if (this.count != ((DeltaCounter) o).count) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        // A count of 3 prints as DeltaCounter(count=3).
        return CommonUtils.concatInt(this.count, "DeltaCounter(count=", ")");
    }
}
