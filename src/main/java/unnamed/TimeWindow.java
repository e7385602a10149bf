/*
 * An immutable record of start and end longs with a closed flag. It has no methods and does not
 * check that start comes before end.
 */
package unnamed;

public final class TimeWindow {
    public final long start;
    public final long end;
    public final boolean closed;

    public TimeWindow(long start, long end, boolean isClosed) {
        this.start = start;
        this.end = end;
        this.closed = isClosed;
    }
}
