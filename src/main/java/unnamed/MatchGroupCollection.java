/*
 * Read-only collection with two modes chosen by kind. Kind 0 exposes the capture groups of a
 * RegexMatch as MatchedGroup items. Any other kind exposes the values of a PersistentMap. In kind
 * 0, size, membership and iteration all read the live java.util.regex Matcher.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;

public final class MatchGroupCollection extends BaseCollection {

    public final byte kind;

    public final Object source;

    public MatchGroupCollection(Object obj, byte b) {
        this.kind = b;
        this.source = obj;
    }

    @Override
    public final int getSize() {
        byte b = this.kind;
        Object obj = this.source;
        switch (b) {
            case 0:
                // group 0 is the whole match
                return ((RegexMatch) obj).matcher.groupCount() + 1;
            default:
                return ((PersistentMap) obj).size;
        }
    }

    /**
     * Matcher.start and end give -1 for a group that took no part in the match. That yields a
     * negative range start and a null result instead of a MatchedGroup.
     */
    public final MatchedGroup group(int i) {
        Matcher group = ((RegexMatch) this.source).matcher;
        IntSpan range = AbstractKeyed.until(group.start(i), group.end(i));
        if (range.first >= 0) {
            return new MatchedGroup(Objects.requireNonNull(group.group(i)), range);
        }
        return null;
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // Null or any object that is not a MatchedGroup is never a member. Anything else
                // goes to the base collection's contains.
                return (obj == null ? false : !(obj instanceof MatchedGroup)) ? false : super.contains((MatchedGroup) obj);
            default:
                return ((PersistentMap) this.source).containsValue(obj);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                // Group 0 always exists, so a regex-backed collection always has at least one
                // element.
                return false;
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        byte b = this.kind;
        int i = 0;
        switch (b) {
            case 0:
                Object companion = IntSpan.EMPTY;
                // Example: a pattern with two groups has size 3, so indices 0 to 2 are mapped
                // through an adapter bound to this collection.
                int size = size() - 1;
                IntSpan range = new IntSpan(0, size, 1);
                IterableSequence c = new IterableSequence(range, (byte)0);
                StateAdapter function1 = new StateAdapter(this, (byte)11);
                MappedSequence mapping = new MappedSequence(c, function1, (byte)1);
                return new MappedIterator(mapping);
            default:
                TrieNode node = ((PersistentMap) this.source).root;
                // The values iterator over the trie root is given eight freshly made PairIterator
                // cells, filled in by the loop below.
                Cell[] memoStorage = new Cell[8];
                while (i < 8) {
                    memoStorage[i] = new PairIterator((byte)2);
                    i++;
                }
                return new MapValuesIterator(node, memoStorage);
        }
    }
}
