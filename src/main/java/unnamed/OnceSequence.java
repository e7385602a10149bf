/*
 * Wraps a Sequence so it can be iterated only once: the first iterator call takes it out of an
 * AtomicReference, and every later call reaches Preconditions.fail.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class OnceSequence implements Sequence
{
    public final AtomicReference source;
    
    public OnceSequence(final Sequence sequence) {
        this.source = new AtomicReference<>(sequence);
    }
    
    @Override
    public final Iterator iterator() {
        // getAndSet takes the sequence and leaves null in a single atomic step, so two concurrent
        // callers cannot both get it.
        final Sequence sequence = (Sequence) this.source.getAndSet(null);
        if (sequence != null) {
            return sequence.iterator();
        }
        Preconditions.fail("This sequence can be consumed only once.");
        return null;
    }
}
