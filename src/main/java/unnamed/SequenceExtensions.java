/*
 * Helpers that wrap iterators and producers into sequences and collect a sequence into a list or a
 * set. Both collectors read the iterator once. They return the shared empty instance or a
 * single-element collection for zero or one element, and otherwise copy into a new ArrayList or an
 * insertion-ordered LinkedHashSet.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class SequenceExtensions extends FileExceptions {

    public static final Sequence fromIterator(final Iterator<?> iterator) {
        return new OnceSequence(new IteratorSource(iterator, (byte) 1));
    }

    public static final Sequence asSequence(final Producer producer) {
        return new OnceSequence(new SequenceTransform(producer, new SequenceMapper(producer, (byte) 7), (byte) 1));
    }

    public static final Sequence generateSequence(final Object seed, final StateReadObserver nextFunction) {
        // A null seed yields the empty sequence without calling nextFunction.
        return seed == null ? EmptySequence.INSTANCE : new SequenceTransform(new ValueSource(seed, (byte) 17), nextFunction, (byte) 1);
    }

    public static final List toList(final Sequence sequence) {
        final Iterator it = sequence.iterator();
        if (!it.hasNext()) {
            // An empty sequence returns the shared EmptyList.INSTANCE rather than a new list.
            return EmptyList.INSTANCE;
        }
        final Object next = it.next();
        if (!it.hasNext()) {
            return ArrayUtils.singletonList(next);
        }
        final ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }

    public static final Set toSet(final Sequence sequence) {
        final Iterator it = sequence.iterator();
        if (!it.hasNext()) {
            return EmptySet.INSTANCE;
        }
        final Object next = it.next();
        if (!it.hasNext()) {
            return NodeCoordinator.singletonSetOf(next);
        }
        // LinkedHashSet keeps first-seen order and drops later duplicates, so a, b, a gives {a,
        // b}.
        final LinkedHashSet set = new LinkedHashSet();
        set.add(next);
        while (it.hasNext()) {
            set.add(it.next());
        }
        return set;
    }
}
