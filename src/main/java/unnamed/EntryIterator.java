/*
 * Walks a flat slots array that holds keys and values in alternating positions, giving one
 * MapEntry per pair.
 */
package unnamed;

public final class EntryIterator extends Cell {
    public final EntryMap map;

    public EntryIterator(final EntryMap map) {
        this.map = map;
    }

    @Override
    public final Object next() {
        // index advances by two per call: the key comes from the current slot and the value from
        // the next.
        final Object key = slots[index++];
        return new MapEntry(map, key, slots[index++]);
    }
}
