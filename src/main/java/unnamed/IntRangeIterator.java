/*
 * Walks an IntSource by position from 0 up to its size, rereading the size on every hasNext call.
 */
package unnamed;

public final class IntRangeIterator extends IntIterator {
    public final IntSource source;
    public int index;

    public IntRangeIterator(IntSource intSource) {
        this.source = intSource;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.source.size();
    }

    @Override
    public final int nextInt() {
        // Post-increments the index, so each call returns the next element; calling past the end
        // hands an out-of-range index to source.get.
        int current = this.index;
        this.index = current + 1;
        return this.source.get(current);
    }
}
