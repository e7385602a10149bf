/*
 * Keeps a growable array of objects with an explicit size, and uses System.arraycopy to shift
 * elements for inserts and removals at a position. Every insert first makes room through grow,
 * which at least doubles the array. clear, removeAt and removeRange null out the slots they
 * release so the array no longer holds the dropped objects. asList hands out one cached
 * ObjectListView over this list. Indexes are not checked against size here.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class ObjectArrayList implements RandomAccess {
    public ObjectListView listView;
    /**
     * Backing array; only the first size entries are live, and its length is the capacity.
     */
    public Object[] elements;
    public int size;

    /**
     * The given array becomes the storage and its length the starting capacity, with its contents
     * treated as empty; a zero-length array works because grow then takes exactly the required
     * length.
     */
    public ObjectArrayList(Object[] elements) {
        this.elements = elements;
        this.size = 0;
    }

    /**
     * The index may range from 0 to size. For size 3 and index 1, elements 1 to 2 move to 2 to 3
     * before the new element lands at 1.
     */
    public final void addAt(int index, Object element) {
        int required = this.size + 1;
        if (this.elements.length < required) {
            grow(required);
        }
        Object[] elements = this.elements;
        int size = this.size;
        // Inserting at size is a plain append and needs no shift.
        if (index != size) {
            System.arraycopy(elements, index, elements, index + 1, size - index);
        }
        elements[index] = element;
        this.size++;
    }

    public final void add(Object element) {
        int required = this.size + 1;
        if (this.elements.length < required) {
            grow(required);
        }
        Object[] elements = this.elements;
        int size = this.size;
        elements[size] = element;
        this.size = size + 1;
    }

    /**
     * Inserts all of other's live elements at index, keeping their order; other is left unchanged,
     * and an empty other returns before any growth.
     */
    public final void addAllFrom(int index, ObjectArrayList other) {
        int count = other.size;
        if (count == 0) {
            return;
        }
        int required = this.size + count;
        if (this.elements.length < required) {
            grow(required);
        }
        Object[] elements = this.elements;
        int size = this.size;
        if (index != size) {
            System.arraycopy(elements, index, elements, index + count, size - index);
        }
        // Copies only other's first count slots, ignoring any spare capacity.
        System.arraycopy(other.elements, 0, elements, index, count);
        this.size += count;
    }

    public final void addAllAt(int index, List list) {
        if (list.isEmpty()) {
            return;
        }
        int count = list.size();
        int required = this.size + count;
        if (this.elements.length < required) {
            grow(required);
        }
        Object[] elements = this.elements;
        int size = this.size;
        if (index != size) {
            System.arraycopy(elements, index, elements, index + count, size - index);
        }
        // Elements are read with list.get; this is quick on random-access lists but may walk a
        // linked list on every call.
        int listSize = list.size();
        for (int offset = 0; offset < listSize; offset++) {
            elements[offset + index] = list.get(offset);
        }
        this.size += count;
    }

    /**
     * Returns false and changes nothing when the collection is empty; otherwise it writes elements
     * in iteration order and returns true.
     */
    public final boolean addAllCollectionAt(int index, Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int count = collection.size();
        int required = this.size + count;
        if (this.elements.length < required) {
            grow(required);
        }
        Object[] elements = this.elements;
        int size = this.size;
        if (index != size) {
            System.arraycopy(elements, index, elements, index + count, size - index);
        }
        int offset = 0;
        for (Object element : collection) {
            int next = offset + 1;
            // The offset goes negative only after int overflow, and
            // CoroutineLauncher.indexOverflow reports that case.
            if (offset < 0) {
                CoroutineLauncher.indexOverflow();
                throw null;
            }
            elements[offset + index] = element;
            offset = next;
        }
        this.size += count;
        return true;
    }

    /**
     * Creates the view on the first call and returns the same instance afterwards.
     */
    public final List asList() {
        ObjectListView listView = this.listView;
        if (listView == null) {
            ObjectListView created = new ObjectListView(this, (byte) 1);
            this.listView = created;
            return created;
        }
        return listView;
    }

    /**
     * Nulls only the live slots and keeps the array, so the capacity stays the same.
     */
    public final void clear() {
        Object[] elements = this.elements;
        int size = this.size;
        for (int index = 0; index < size; index++) {
            elements[index] = null;
        }
        this.size = 0;
    }

    /**
     * Scans from index 0 to size minus 1 with SharedUtil.areEqual and stops at the first match; an
     * empty list returns false at once.
     */
    public final boolean contains(Object element) {
        int last = this.size - 1;
        if (last < 0) {
            return false;
        }
        int index = 0;
        while (!SharedUtil.areEqual(this.elements[index], element)) {
            if (index == last) {
                return false;
            }
            index++;
        }
        return true;
    }

    /**
     * Returns the first matching position, or -1 if none; remove relies on that -1.
     */
    public final int indexOf(Object element) {
        Object[] elements = this.elements;
        int size = this.size;
        for (int index = 0; index < size; index++) {
            if (SharedUtil.areEqual(element, elements[index])) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Removes only the first equal element and reports whether one was found.
     */
    public final boolean remove(Object element) {
        int indexOf = indexOf(element);
        if (indexOf >= 0) {
            removeAt(indexOf);
            return true;
        }
        return false;
    }

    /**
     * Shifts the tail left by one. For size 4 and index 1, elements 2 to 3 move to 1 to 2 and slot
     * 3 is cleared.
     */
    public final Object removeAt(int index) {
        Object[] elements = this.elements;
        Object removed = elements[index];
        int size = this.size;
        if (index != size - 1) {
            System.arraycopy(elements, index + 1, elements, index, size - (index + 1));
        }
        this.size--;
        // Uses the size read before the decrement, so this clears the vacated last slot.
        elements[size - 1] = null;
        return removed;
    }

    /**
     * Removes the half-open range from fromIndex up to toIndex, and does nothing when the range is
     * empty or reversed. For size 6, from 1 and to 3, elements 3 to 5 move to 1 to 3, slots 4 and
     * 5 are nulled, and size becomes 4.
     */
    public final void removeRange(int fromIndex, int toIndex) {
        if (toIndex > fromIndex) {
            int size = this.size;
            if (toIndex < size) {
                Object[] elements = this.elements;
                System.arraycopy(elements, toIndex, elements, fromIndex, size - toIndex);
            }
            int newSize = this.size - (toIndex - fromIndex);
            int last = this.size - 1;
            if (newSize <= last) {
                int index = newSize;
                while (true) {
                    this.elements[index] = null;
                    if (index == last) {
                        break;
                    }
                    index++;
                }
            }
            this.size = newSize;
        }
    }

    /**
     * The new capacity is the larger of required and twice the current length: length 4 with
     * required 5 gives 8, and length 0 with required 1 gives 1.
     */
    public final void grow(int required) {
        Object[] elements = this.elements;
        int length = elements.length;
        Object[] grown = new Object[Math.max(required, length << 1)];
        System.arraycopy(elements, 0, grown, 0, length);
        this.elements = grown;
    }
}
