/*
 * Collection view over a KeyTable's keys, where lookups, removals, clear and size go straight to
 * the table. add and addAll always throw UnsupportedOperationException. The bulk removals walk the
 * table by index and recheck the same slot after each removal.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class KeySetView implements Collection {
    
    public final KeyTable backing;

    public KeySetView(final KeyTable backing) {
        this.backing = backing;
    }

    public boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    public boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    public void clear() {
        this.backing.clear();
    }

    public boolean contains(Object element) {
        return this.backing.indexOf(element) >= 0;
    }

    public boolean containsAll(Collection elements) {
        for (Object element : elements) {
            if (!this.contains(element)) {
                return false;
            }
        }
        return true;
    }

    public boolean isEmpty() {
        return this.backing.isEmpty();
    }

    public Iterator iterator() {
        return (Iterator) (new KeyIterator(this.backing, (byte) 1));
    }

    public boolean remove(Object element) {
        int index = this.backing.indexOf(element);
        if (index >= 0) {
            this.backing.removeAt(index);
            return true;
        } else {
            return false;
        }
    }

    /**
     * After a removal, n shrinks and i stays in place, so the key now at slot i is checked next.
     * For example, removing at 0 from a, b, c checks index 0 again with n = 2.
     */
    public boolean removeAll(Collection elements) {
        boolean modified = false;
        final KeyTable keyTable = this.backing;
        int i = 0;
        int n = keyTable.size;
        while (i < n) {
            final Object keyAt = keyTable.keyAt(i);
            if (elements.contains(keyAt)) {
                keyTable.removeAt(i);
                n--;
                modified = true;
                i--;
            }
            i++;
        }
        return modified;
    }

    /**
     * Same index walk as removeAll with the test inverted, so an empty argument removes every key.
     */
    public boolean retainAll(Collection elements) {
        boolean modified = false;
        final KeyTable keyTable = this.backing;
        int i = 0;
        int n = keyTable.size;
        while (i < n) {
            final Object keyAt = keyTable.keyAt(i);
            if (!elements.contains(keyAt)) {
                keyTable.removeAt(i);
                n--;
                modified = true;
                i--;
            }
            i++;
        }
        return modified;
    }

    public int size() {
        return this.backing.size;
    }

    /**
     * A too-small array is replaced by a new one of the same component type. A larger array gets
     * null written just past the last key, as the Collection.toArray contract describes.
     */
    public Object[] toArray(Object[] array) {
        KeyTable keyTable = this.backing;
        int size = keyTable.size;
        if (array.length < size) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        }
        for (int i = 0; i < size; ++i) {
            array[i] = keyTable.keyAt(i);
        }
        if (array.length > size) {
            array[size] = null;
        }
        return array;
    }

    public Object[] toArray() {
        KeyTable keyTable = this.backing;
        final int size = keyTable.size;
        final Object[] array = new Object[size];
        for (int i = 0; i < size; ++i) {
            array[i] = keyTable.keyAt(i);
        }
        return array;
    }
}
