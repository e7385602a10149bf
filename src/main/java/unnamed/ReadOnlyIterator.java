/*
 * Iterator over a StateList that records the source, its start position and a view. It also
 * captures the list's modification count at the moment the iterator is created. index starts at 0,
 * the default for an int field. remove always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public final class ReadOnlyIterator implements Iterator, Collection2 {
    public int index;
    public final StateList source;
    public final int start;
    public final ChatScreensKt view;
    public final int expectedModCount;

    public ReadOnlyIterator(StateList source, int start, Range range, ChatScreensKt view) {
        this.source = source;
        this.start = start;
        this.view = view;
        this.expectedModCount = source.modCount;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        throw null;
    }

    @Override // java.util.Iterator
    public final Object next() {
        throw null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
